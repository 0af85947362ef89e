package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.BillingResult;

import logging.Logger;

public final class PurchaseAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final Purchase purchase;

    public PurchaseAcknowledgeListener(Purchase purchase) {
        this.purchase = purchase;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Logger.tag("acknowledgePurchase").log(billingResult.getResponseCode() + "=====" + purchase);
    }
}
