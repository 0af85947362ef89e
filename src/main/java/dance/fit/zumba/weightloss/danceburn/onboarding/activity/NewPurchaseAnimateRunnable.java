/*
 * Runs once to build the purchase page's animations: three gold animation sets from the activity's
 * factory and an endless horizontal sweep of the light image, then hands off to the activity to
 * start them. Every result goes into an activity field, so later code on the activity can reach
 * it.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ObjectAnimator;
import android.widget.ImageView;

import app.boot.App;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewVideoPurchaseBinding;

import utils.DensityUtils;

/**
 * Builds the three activity animators and the shine sweep, starts them, and only then sets
 * animationRunning.
 */
public final class NewPurchaseAnimateRunnable implements Runnable {
    public final NewPurchaseVideoActivity activity;

    public NewPurchaseAnimateRunnable(NewPurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        NewPurchaseVideoActivity activity = this.activity;
        activity.goldAnimationSet1 = NewPurchaseVideoActivity.createGoldAnimationSet(activity);
        activity.goldAnimationSet2 = NewPurchaseVideoActivity.createGoldAnimationSet(activity);
        activity.goldAnimationSet3 = NewPurchaseVideoActivity.createGoldAnimationSet(activity);
        ImageView imageView = ((ActivityNewVideoPurchaseBinding) activity.binding).lightImage;
        // With dpToPx(122) at 366 px and a 1080 px screen, the sweep runs from -366 to 1446 px,
        // starting and ending beyond both edges.
        float startX = DensityUtils.dpToPx(-122.0F);
        int screenWidth = DensityUtils.getScreenWidth(App.instance);
        // Sweeps the image across the full screen width, endlessly
        activity.repeatAnimator = ObjectAnimator.ofFloat(imageView, "translationX", new float[]{startX, DensityUtils.dpToPx(122.0F) + screenWidth});
        activity.repeatAnimator.setDuration(2000L);
        // -1 is ValueAnimator.INFINITE and 1 is RESTART, so each pass jumps back to startX instead
        // of reversing.
        activity.repeatAnimator.setRepeatCount(-1);
        activity.repeatAnimator.setRepeatMode(1);
        activity.repeatAnimator.addUpdateListener(new NoopAnimatorUpdateListener());
        // repeatAnimator is assigned before this call, so it is already in place while
        // startGoldAnimation runs.
        activity.startGoldAnimation();
        // This is set only after startGoldAnimation has returned.
        activity.animationRunning = true;
    }
}
