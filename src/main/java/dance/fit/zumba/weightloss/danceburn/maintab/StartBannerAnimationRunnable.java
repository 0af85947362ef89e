/*
 * Starts an endless shimmer sweep on the home banner, moving the shimmer view from just beyond its
 * own left edge to the screen's width. It runs only while the host activity exists and is not
 * finishing, and any failure goes to the exception reporter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.animation.TranslateAnimation;

import app.boot.App;

import dance.fit.zumba.weightloss.danceburn.databinding.HomeNewLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter;

import utils.DensityUtils;

public final class StartBannerAnimationRunnable implements Runnable {
    public final NewHomeFragment fragment;

    public StartBannerAnimationRunnable(NewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NewHomeFragment newHomeFragment = this.fragment;
        newHomeFragment.getClass();
        try {
            if (newHomeFragment.getHostActivity() != null && !newHomeFragment.getHostActivity().isFinishing()) {
                // The start x is minus the view's own width, so a 120 px view on a 1080 px screen
                // moves from -120 to 1080 relative to its layout position; before layout getWidth
                // is 0.
                TranslateAnimation translateAnimation = new TranslateAnimation(-((HomeNewLayoutBinding) newHomeFragment.binding).shimmerView.getWidth(), DensityUtils.getScreenWidth(App.instance), 0.0f, 0.0f);
                translateAnimation.setDuration(2000L);
                // Repeat count -1 is Animation.INFINITE and mode 1 is RESTART, so each 2 s pass
                // jumps back to the start instead of reversing.
                translateAnimation.setRepeatCount(-1);
                translateAnimation.setRepeatMode(1);
                ((HomeNewLayoutBinding) newHomeFragment.binding).shimmerView.startAnimation(translateAnimation);
            }
        } catch (Exception e10) {
            ExceptionReporter.reportException(e10);
        }
    }
}
