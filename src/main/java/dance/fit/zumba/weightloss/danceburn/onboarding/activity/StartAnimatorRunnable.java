package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class StartAnimatorRunnable implements Runnable {
    public final PurchaseVideoActivity activity;

    public StartAnimatorRunnable(PurchaseVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Expects goldAnimator to be assigned already, as SetupAnimatorRunnable does.
     */
    @Override
    public final void run() {
        activity.goldAnimator.start();
    }
}
