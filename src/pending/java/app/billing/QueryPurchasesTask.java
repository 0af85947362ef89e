package app.billing;

import com.android.billingclient.api.k_2;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.UploadHasPurchaseListener;

public final class QueryPurchasesTask implements Runnable {
    public final PurchaseManager2 manager;
    public final GoogleBillingHelper purchaseHandler;
    public final BaseActivity activity;

    public QueryPurchasesTask(PurchaseManager2 manager, GoogleBillingHelper purchaseHandler, UploadHasPurchaseListener dispatcher) {
        this.manager = manager;
        this.purchaseHandler = purchaseHandler;
        this.activity = (BaseActivity) dispatcher;
    }

    @Override
    public final void run() {
        PurchaseManager2 purchaseManager = manager;
        if (purchaseManager.billingClient != null) {
            GoogleBillingHelper googleBillingHelper = purchaseHandler;
            BaseActivity baseActivity = activity;

            k_2.a_2 subsParamsBuilder = new k_2.a_2();
            subsParamsBuilder.a = "subs";
            purchaseManager.billingClient.f(new k_2(subsParamsBuilder), new SubsPurchasesListener(googleBillingHelper, (UploadHasPurchaseListener) baseActivity));

            k_2.a_2 inAppParamsBuilder = new k_2.a_2();
            inAppParamsBuilder.a = "inapp";
            purchaseManager.billingClient.f(new k_2(inAppParamsBuilder), new InAppPurchasesListener(googleBillingHelper, (UploadHasPurchaseListener) baseActivity));
        }
    }
}
