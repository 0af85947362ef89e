/*
 * Defers BasePurchaseVideoActivity.runSkuTask for one sku index until this runnable is run,
 * holding the activity and index it was built with.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class RetryPurchaseDelayRunnable implements Runnable {
    public final BasePurchaseVideoActivity activity;
    public final int index;

    public RetryPurchaseDelayRunnable(BasePurchaseVideoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void run() {
        BasePurchaseVideoActivity.runSkuTask(this.activity, this.index);
    }
}
