/*
 * Removes a finished animated ImageView from the activity's animation container, keyed by the
 * index it was created with. Only the end of the animation acts. A cancelled or repeating
 * animation leaves the view in place.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class RemoveViewOnAnimationEndListener implements android.animation.Animator.AnimatorListener {
    public final BasePurchaseVideoActivity activity;
    public final int index;
    public final android.widget.ImageView imageView;

    public RemoveViewOnAnimationEndListener(BasePurchaseVideoActivity activity, int index, android.widget.ImageView imageView) {
        this.activity = activity;
        this.index = index;
        this.imageView = imageView;
    }

    @Override
    public final void onAnimationEnd(@androidx.annotation.NonNull android.animation.Animator animation) {
        // The view with index 5 is never removed and stays on screen after its animation ends.
        if (index != 5) {
            BasePurchaseVideoActivity a = activity;
            // Skipping removal while the activity finishes avoids touching a container that is
            // being torn down.
            if (!a.isFinishing()) a.getAnimationContainer().removeView(imageView);
        }
    }
    @Override
    public final void onAnimationCancel(@androidx.annotation.NonNull android.animation.Animator animation) {
    }
    @Override
    public final void onAnimationRepeat(@androidx.annotation.NonNull android.animation.Animator animation) {
    }
    @Override
    public final void onAnimationStart(@androidx.annotation.NonNull android.animation.Animator animation) {
    }
}
