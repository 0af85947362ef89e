/*
 * Asks the client for the user's current subscription and one-time purchases in two separate
 * queries. Each result goes to GoogleBillingHelper.handlePurchases with the same activity, so
 * handlePurchases may run twice, in either order.
 */
package app.billing;

import com.android.billingclient.api.QueryPurchasesParams;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.UploadHasPurchaseListener;

public final class QueryPurchasesTask implements Runnable {
    public final PurchaseManager2 manager;
    public final GoogleBillingHelper purchaseHandler;
    public final BaseActivity activity;

    public QueryPurchasesTask(PurchaseManager2 manager, GoogleBillingHelper purchaseHandler, UploadHasPurchaseListener dispatcher) {
        this.manager = manager;
        this.purchaseHandler = purchaseHandler;
        // Construction throws ClassCastException unless the dispatcher is a BaseActivity.
        this.activity = (BaseActivity) dispatcher;
    }

    @Override
    public final void run() {
        PurchaseManager2 purchaseManager = manager;
        if (purchaseManager.billingClient != null) {
            GoogleBillingHelper googleBillingHelper = purchaseHandler;
            BaseActivity baseActivity = activity;

            purchaseManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new SubsPurchasesListener(googleBillingHelper, (UploadHasPurchaseListener) baseActivity));

            purchaseManager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new InAppPurchasesListener(googleBillingHelper, (UploadHasPurchaseListener) baseActivity));
        }
    }
}
