package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import app.boot.App;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewVideoPurchaseBinding;

import app.util.DensityUtils;

/**
 * Builds the three activity animators and the shine sweep, starts them, and only then sets
 * animationsReady.
 */
public final class NewPurchaseAnimateRunnable implements Runnable {
    public final NewPurchaseVideoActivity activity;

    public NewPurchaseAnimateRunnable(NewPurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NewPurchaseVideoActivity activity = this.activity;
        activity.firstAnimator = NewPurchaseVideoActivity.createAnimator(activity);
        activity.secondAnimator = NewPurchaseVideoActivity.createAnimator(activity);
        activity.thirdAnimator = NewPurchaseVideoActivity.createAnimator(activity);
        ImageView imageView = ((ActivityNewVideoPurchaseBinding) activity.binding).closeImage;
        float startX = DensityUtils.dpToPx(-122.0F);
        int screenWidth = DensityUtils.getScreenWidth(App.instance);
        // Sweeps the image across the full screen width, endlessly
        activity.shineAnimator = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{startX, DensityUtils.dpToPx(122.0F) + screenWidth});
        activity.shineAnimator.setDuration(2000L);
        // -1 is ValueAnimator.INFINITE and mode 1 is RESTART, so each 2 s pass starts again from
        // the left.
        activity.shineAnimator.setRepeatCount(-1);
        activity.shineAnimator.setRepeatMode(1);
        activity.shineAnimator.addUpdateListener(new NoopAnimatorUpdateListener());
        activity.startAnimations();
        // This is set only after startAnimations has returned.
        activity.animationsReady = true;
    }
}
