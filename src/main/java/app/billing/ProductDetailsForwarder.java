/*
 * Converts the Play Billing product-details callback into the app's
 * ProductDetailsResponseListener. A non-empty list goes to onProductDetailsLoaded; anything else
 * goes to onProductDetailsFailed with the response code.
 */
package app.billing;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.BillingResult;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ProductDetails;

public final class ProductDetailsForwarder implements ProductDetailsResponseListener {
    public final PurchaseManager2 manager;
    public final dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener callback;

    public ProductDetailsForwarder(PurchaseManager2 purchaseManager2, dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener productDetailsResponseListener) {
        manager = purchaseManager2;
        callback = productDetailsResponseListener;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> listDetails) {
        PurchaseManager2 manager2 = manager;
        Logger.tag("queryProductDetailsAsync").log(result + "===" + listDetails + "===" + manager2.subscriptionType);
        dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener productDetailsListener = callback;
        // Code 0 with an empty list counts as a failure and reports code 0.
        if (result.getResponseCode() == 0 && listDetails.size() > 0) {
            productDetailsListener.onProductDetailsLoaded(listDetails);
            return;
        }
        productDetailsListener.onProductDetailsFailed(result.getResponseCode());
        // -1 is the library's service-disconnected code. Clearing connected, which happens after
        // the failure callback has run, makes the next executeWhenReady call reconnect first.
        if (result.getResponseCode() == -1) {
            manager2.connected = false;
        }
    }
}
