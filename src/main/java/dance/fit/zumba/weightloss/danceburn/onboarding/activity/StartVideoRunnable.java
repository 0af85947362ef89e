/*
 * Runnable that starts the activity's goldAnimator when a handler or view runs it.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class StartVideoRunnable implements Runnable {
    public final PurchaseVideoActivity activity;

    public StartVideoRunnable(PurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.goldAnimator.start();
    }
}
