package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The timer task of GradientProgressView.setSmoothProgressValue: each tick hands one step
 * (SmoothProgressRunnable) to the view's main thread, which cancels the timer at targetProgress.
 */
public final class SmoothProgressTask extends TimerTask {
    public final GradientProgressView view;
    public final int targetProgress;
    public final Timer timer;

    public SmoothProgressTask(GradientProgressView view, int targetProgress, Timer timer) {
        this.view = view;
        this.targetProgress = targetProgress;
        this.timer = timer;
    }

    @Override
    public void run() {
        view.post(new SmoothProgressRunnable(this));
    }
}
