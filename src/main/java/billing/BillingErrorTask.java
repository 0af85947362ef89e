package billing;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;

/**
 * Ends a purchase screen's attempt after the billing client reports an error code: the loading
 * dialog closes and the screen resets. An item the store says is already owned refreshes the
 * user from the server, which decides membership.
 */
public final class BillingErrorTask implements Runnable {
    public final BasePurchaseActivity activity;
    public final int responseCode;

    public BillingErrorTask(BasePurchaseActivity activity, int responseCode) {
        this.activity = activity;
        this.responseCode = responseCode;
    }

    @Override
    public final void run() {
        activity.setLoadingFlag(false);
        activity.dismissLoading();
        if (responseCode == 7 && activity.getPurchasePresenter() != null) {
            activity.getPurchasePresenter().fetchUserDetail();
        }
        EventTracker.trackPaymentFailed(responseCode);
        activity.resetPurchaseState();
        AsyncTaskManager.getInstance(activity).purchaseListener = null;
    }
}
