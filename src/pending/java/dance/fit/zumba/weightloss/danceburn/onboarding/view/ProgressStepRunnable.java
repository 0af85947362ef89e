/*
 * One main-thread progress tick: raises the view's value by one and notifies its listener, or
 * cancels the Timer once the target is reached.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

public final class ProgressStepRunnable implements Runnable {
    private final ProgressTimerTask task;

    public ProgressStepRunnable(ProgressTimerTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        final GradientProgressView view = task.outerView;
        if (view.progressValue >= task.targetValue) {
            task.timer.cancel();
        } else {
            // The += writes the field first, then setProgressValue gets the same new value.
            view.setProgressValue(view.progressValue += 1);
            final GradientProgressView.OnProgressChangedListener listener = view.progressListener;
            if (listener != null) {
                listener.onProgressChanged(view.progressValue);
            }
        }
    }
}
