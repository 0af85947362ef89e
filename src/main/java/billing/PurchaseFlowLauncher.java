/*
 * Builds the billing flow parameters for one product and asks the manager's billingClient to open
 * the store sheet over the given activity. Subscription products also carry an offer token. The
 * purchase result does not come from this call; it arrives later through the billing client's
 * purchases-updated listener.
 */
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Collections;
import java.util.List;

/** Opens the store's purchase sheet for a product; accountId names the order to the store. */
public final class PurchaseFlowLauncher implements Runnable {
    public final AsyncTaskManager manager;
    public final ProductDetails productDetails;
    public final String accountId;
    public final Activity activity;

    public PurchaseFlowLauncher(AsyncTaskManager manager, ProductDetails productDetails, String accountId, Activity activity) {
        this.manager = manager;
        this.productDetails = productDetails;
        this.accountId = accountId;
        this.activity = activity;
    }

    @Override
    public void run() {
        BillingFlowParams.ProductDetailsParams.Builder params =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        // One-time products have no subscription offers, so the list is null and no token is set.
        // When there are several offers, the first one is used.
        if (offers != null && !offers.isEmpty()) {
            params.setOfferToken(offers.get(0).getOfferToken());
        }
        // A null accountId is passed as an empty string, so the builder always gets a String.
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build()))
                .setObfuscatedAccountId(accountId == null ? "" : accountId)
                .build();
        manager.billingClient.launchBillingFlow(activity, flowParams);
    }
}
