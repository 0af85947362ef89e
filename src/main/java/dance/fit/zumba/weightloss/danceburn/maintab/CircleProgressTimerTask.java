/*
 * Animates a circular progress bar one step per Timer tick until it reaches a target, then cancels
 * the timer. The count lives in a one-element array shared with the caller. Each redraw is posted
 * to the main looper because a TimerTask runs on the timer's own background thread.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.os.Handler;
import android.os.Looper;

import dance.fit.zumba.weightloss.danceburn.view.CircleProgressBar;

import java.util.Timer;
import java.util.TimerTask;

public final class CircleProgressTimerTask extends TimerTask {
    public final int[] progressHolder;
    public final int targetProgress;
    public final CircleProgressBar progressBar;
    public final Timer timer;

    public CircleProgressTimerTask(int[] progressHolder, int targetProgress, CircleProgressBar progressBar, Timer timer) {
        this.progressHolder = progressHolder;
        this.targetProgress = targetProgress;
        this.progressBar = progressBar;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int[] p = progressHolder;
        // Example with a target of 3 and a start of 0: ticks one to three raise the count to 1, 2
        // and 3 and post each value. The fourth tick finds 3 >= 3, posts 3 again and cancels.
        if (p[0] >= targetProgress) {
            new Handler(Looper.getMainLooper()).post(() -> progressBar.setProgress(progressHolder[0], 100));
            timer.cancel();
        } else {
            p[0] += 1;
            new Handler(Looper.getMainLooper()).post(() -> progressBar.setProgress(progressHolder[0], 100));
        }
    }
}
