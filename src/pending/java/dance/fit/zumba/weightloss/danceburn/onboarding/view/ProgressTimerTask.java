/*
 * TimerTask whose run, on the Timer's background thread, posts a ProgressStepRunnable to the main
 * looper, so each tick's view update happens on the UI thread using the stored view, target and
 * Timer.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;

public final class ProgressTimerTask extends TimerTask {
    public final GradientProgressView outerView;
    public final int targetValue;
    public final Timer timer;

    public ProgressTimerTask(GradientProgressView outerView, int targetValue, Timer timer) {
        super();
        this.outerView = outerView;
        this.targetValue = targetValue;
        this.timer = timer;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(new ProgressStepRunnable(this));
    }
}
