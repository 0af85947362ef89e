/*
 * Animates a CircleProgressBar one step per timer tick. Each tick raises the counter in
 * progressArray[0] by one and posts the new value to the main thread. Once the counter reaches
 * targetProgress, the task posts the final value and cancels the timer. The one-element array
 * keeps the counter alive across runs and shares it with whoever created it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.os.Handler;
import android.os.Looper;

import dance.fit.zumba.weightloss.danceburn.view.CircleProgressBar;

import java.util.Timer;
import java.util.TimerTask;

public final class CircleProgressAnimTask extends TimerTask {

    /**
     * Single-element holder; only index 0 is read or written.
     */
    public final int[] progressArray;
    public final int targetProgress;
    public final CircleProgressBar progressBar;
    public final Timer timer;

    public CircleProgressAnimTask(int[] progressArray, int targetProgress,
                                   CircleProgressBar progressBar, Timer timer) {
        this.progressArray = progressArray;
        this.targetProgress = targetProgress;
        this.progressBar = progressBar;
        this.timer = timer;
    }

    @Override
    public void run() {
        // At or past the target, the value is not incremented, so a start above the target is
        // shown as-is and the timer stops on the first tick. For example, start 0 and target 3
        // show 1, 2, 3, and the fourth tick reposts 3 and cancels.
        if (progressArray[0] >= targetProgress) {
            // Timer runs on a background thread, so UI updates go through the main looper. The
            // posted runnable reads progressArray[0] when it runs, not when it was posted.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(progressArray[0], 100);
                }
            });
            timer.cancel();
        } else {
            progressArray[0]++;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress(progressArray[0], 100);
                }
            });
        }
    }
}
