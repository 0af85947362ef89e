/*
 * Animator listener that, when an animation ends, removes its image view from the activity's
 * animation container unless the index is 5 or the activity is finishing. Start, repeat and cancel
 * do nothing.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.Animator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class AnimatorEndRemoveListener implements Animator.AnimatorListener {
    public final BasePurchaseVideoActivity activity;
    public final int index;
    public final ImageView imageView;

    public AnimatorEndRemoveListener(BasePurchaseVideoActivity activity, int index, ImageView imageView) {
        this.activity = activity;
        this.index = index;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationEnd(@NonNull Animator animator) {
        int i = this.index;
        BasePurchaseVideoActivity activity = this.activity;
        ImageView imageView = this.imageView;
        // The view at index 5 stays in place after its animation
        if (i != 5 && !activity.isFinishing()) {
            activity.getAnimationContainer().removeView(imageView);
        }
    }

    /**
     * Animator.cancel still calls onAnimationEnd after this, so a cancelled view is removed there
     * as well.
     */
    @Override
    public final void onAnimationCancel(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(@NonNull Animator animator) {
    }

    @Override
    public final void onAnimationStart(@NonNull Animator animator) {
    }
}
