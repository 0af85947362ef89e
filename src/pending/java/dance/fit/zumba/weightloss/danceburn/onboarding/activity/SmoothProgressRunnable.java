/*
 * When run, animates the activity's first progress view by calling setSmoothProgressValue(50, 100)
 * on its binding.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;

/**
 * 开始平滑动画
 */
public final class SmoothProgressRunnable implements Runnable {
    public final ObNewGenerateActivity activity;

    public SmoothProgressRunnable(ObNewGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ((ObNewGenerateActivityBinding) activity.binding).firstProgressView.setSmoothProgressValue(50, 100);
    }
}
