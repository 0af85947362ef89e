/*
 * Performs one step of the smooth progress animation for a SmoothProgressTask. It cancels the
 * task's Timer once the view's progress reaches the target; otherwise it raises progress by one,
 * redraws through setProgressValue and notifies the listener.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.view;

public final class SmoothProgressRunnable implements Runnable {
    public final SmoothProgressTask task;

    public SmoothProgressRunnable(SmoothProgressTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        SmoothProgressTask smoothProgressTask = this.task;
        GradientProgressView gradientProgressView = smoothProgressTask.view;
        // With progress 40 and target 43, three runs step to 41, 42 and 43, and the fourth
        // cancels. Progress already above the target cancels without a step.
        if (gradientProgressView.progress >= smoothProgressTask.targetProgress) {
            smoothProgressTask.timer.cancel();
            return;
        }
        gradientProgressView.progress += 1;
        gradientProgressView.setProgressValue(gradientProgressView.progress);
        GradientProgressView.OnProgressChangedListener listener = smoothProgressTask.view.onProgressChangedListener;
        if (listener != null) {
            listener.onProgressChanged();
        }
    }
}
