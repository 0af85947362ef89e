/*
 * Passes the one-time ("inapp") purchases found by QueryPurchasesTask to
 * GoogleBillingHelper.handlePurchases when the query returns code 0; other codes are ignored.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.BillingResult;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.UploadHasPurchaseListener;

import java.util.List;

public final class InAppPurchasesListener implements PurchasesResponseListener {
    public final GoogleBillingHelper handler;
    public final BaseActivity activity;

    public InAppPurchasesListener(GoogleBillingHelper googleBillingHelper, UploadHasPurchaseListener dispatcher) {
        handler = googleBillingHelper;
        // Construction throws ClassCastException unless the dispatcher is a BaseActivity; it is
        // cast back to UploadHasPurchaseListener when forwarding.
        activity = (BaseActivity) dispatcher;
    }

    @Override
    public final void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            handler.handlePurchases(purchases, (UploadHasPurchaseListener) activity);
        }
    }
}
