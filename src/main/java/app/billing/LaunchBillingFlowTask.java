/*
 * Opens the Play purchase screen for one product once PurchaseManager2.executeWhenReady finds the
 * client connected. The purchase outcome is not returned here; it arrives at
 * PurchaseManager2.onPurchasesUpdated, the listener the client was built with.
 */
package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LaunchBillingFlowTask implements Runnable {
    public final PurchaseManager2 manager;
    public final ProductDetails productDetails;
    public final String accountId;
    public final Activity activity;

    public LaunchBillingFlowTask(PurchaseManager2 manager, ProductDetails productDetails, String accountId, Activity activity) {
        this.manager = manager;
        this.productDetails = productDetails;
        this.accountId = accountId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        PurchaseManager2 purchaseManager = manager;
        if (purchaseManager.billingClient != null) {
            ProductDetails details = productDetails;
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            // Only subscriptions get an offer token, and it is taken from the first offer listed.
            // One-time products, and subscriptions with a null or empty offer list, are launched
            // without one.
            if ("subs".equals(details.getProductType())) {
                List offers = details.getSubscriptionOfferDetails();
                if (offers != null && !offers.isEmpty()) {
                    String subsOfferToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
                    // A null or empty token throws inside run(), so the flow is not launched.
                    if (TextUtils.isEmpty(subsOfferToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.setOfferToken(subsOfferToken);
                }
            }
            // The same accountId is sent as both the account identifier and the profile identifier
            // on the purchase.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(paramsBuilder.build()))
                    .setObfuscatedAccountId(accountId)
                    .setObfuscatedProfileId(accountId)
                    .build();
            purchaseManager.billingClient.launchBillingFlow(activity, billingFlowParams);
        }
    }
}
