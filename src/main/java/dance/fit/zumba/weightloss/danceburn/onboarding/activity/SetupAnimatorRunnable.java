/*
 * Builds and starts the sliding highlight animation on the purchase screen. Three values from
 * createGoldAnimation are stored on the activity. Then an ObjectAnimator moves the ivSlide image's
 * translationX from -122dp to screen width plus 122dp over 2 seconds, and restarts it forever.
 * goldAnimator must be assigned before restartGoldAnimation is called, and StartAnimatorRunnable
 * also starts it, so this runnable has to run first. animating becomes true only after both steps.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

import app.boot.App;
import utils.DensityUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityVideoPurchaseBinding;

/**
 * 设置 translationX 动画
 */
public final class SetupAnimatorRunnable implements Runnable {
    public final PurchaseVideoActivity activity;

    public SetupAnimatorRunnable(PurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PurchaseVideoActivity activity = this.activity;
        activity.firstGoldAnimation = PurchaseVideoActivity.createGoldAnimation(activity);
        activity.secondGoldAnimation = PurchaseVideoActivity.createGoldAnimation(activity);
        activity.thirdGoldAnimation = PurchaseVideoActivity.createGoldAnimation(activity);
        ImageView imgIcon = ((ActivityVideoPurchaseBinding) this.activity.binding).ivSlide;
        // Both ends are offsets from the view's laid-out position, 122dp beyond each side, so the
        // image travels a full screen width plus 244dp in each 2-second cycle.
        float toEndX = DensityUtils.dp2px(-122f);
        float fromStartX = DensityUtils.getScreenWidth(App.instance) + DensityUtils.dp2px(122f);
        activity.goldAnimator = ObjectAnimator.ofFloat(imgIcon, "translationX", toEndX, fromStartX);
        activity.goldAnimator.setDuration(2000L);
        activity.goldAnimator.setRepeatCount(ValueAnimator.INFINITE);
        activity.goldAnimator.setRepeatMode(ValueAnimator.RESTART);
        activity.goldAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {}
        });
        activity.restartGoldAnimation();
        activity.animating = true;
    }
}
