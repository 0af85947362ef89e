/*
 * Builds three ripple animations for a RippleEffectButton and a repeating horizontal sweep of its
 * pulse view, and stores all of them in the button's fields. It only creates and configures them;
 * nothing here starts them.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import app.AppContextHolder;
import utils.DensityUtils;

public final class ButtonShineRunnable implements Runnable {
    public final RippleEffectButton button;

    public ButtonShineRunnable(RippleEffectButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        RippleEffectButton t = button;
        t.firstAnimation = RippleEffectButton.buildRippleAnimation(t);
        t.secondAnimation = RippleEffectButton.buildRippleAnimation(t);
        t.thirdAnimation = RippleEffectButton.buildRippleAnimation(t);
        float startX = DensityUtils.dpToPx(-54.0F);
        int screenWidth = DensityUtils.screenWidth(AppContextHolder.appContext);
        // The sweep starts 54dp left of the screen and ends 54dp past the right edge, so the pulse
        // view enters and leaves fully off-screen.
        t.animator = ObjectAnimator.ofFloat(t.pulseView, "translationX", new float[]{startX, (float) screenWidth + DensityUtils.dpToPx(54.0F)});
        t.animator.setDuration(2000L);
        // A repeat count of -1 is ValueAnimator.INFINITE, and RESTART jumps back to the left start
        // after each 2-second pass.
        t.animator.setRepeatCount(-1);
        t.animator.setRepeatMode(ValueAnimator.RESTART);
        t.animator.addUpdateListener(new RippleShimmerListener());
    }
}
