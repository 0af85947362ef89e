/*
 * Runnable that re-applies selectSku for a fixed position when it runs, so a SKU refresh can be
 * queued on a handler.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

public final class PurchaseSkuRefreshRunnable implements Runnable {
    public final BasePurchaseVideoActivity activity;
    public final int position;

    public PurchaseSkuRefreshRunnable(BasePurchaseVideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        BasePurchaseVideoActivity.selectSku(activity, position);
    }
}
