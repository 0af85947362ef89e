/*
 * Runnable that calls selectSku on the activity with the position fixed at construction. Posting
 * it lets the selection happen after the current UI work.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class PurchaseSkuSelectRunnable implements Runnable {
    public final BasePurchaseVideoActivity activity;
    public final int position;

    public PurchaseSkuSelectRunnable(BasePurchaseVideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        BasePurchaseVideoActivity.selectSku(activity, position);
    }
}
