package app.billing;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.p0_2;
import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;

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
            BillingFlowParams.a_2.a_3 paramsBuilder = new BillingFlowParams.a_2.a_3();
            ProductDetails details = productDetails;
            paramsBuilder.a = details;
            if (details.a() != null) {
                String offerToken = details.a().d;
                if (offerToken != null) {
                    paramsBuilder.b = offerToken;
                }
            }
            if ("subs".equals(details.getProductType())) {
                List offers = details.getSubscriptionOfferDetails();
                if (offers != null && !offers.isEmpty()) {
                    String subsOfferToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
                    if (TextUtils.isEmpty(subsOfferToken)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.b = subsOfferToken;
                }
            }
            zzbe.zzc(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            if (paramsBuilder.a.h != null) {
                zzbe.zzc(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List singleParams = Collections.singletonList(new BillingFlowParams.a_2(paramsBuilder));
            ArrayList productParams = new ArrayList(singleParams);
            boolean empty = productParams.isEmpty();
            if (empty) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            productParams.forEach(new p0_2());
            BillingFlowParams billingFlowParams = new BillingFlowParams();
            billingFlowParams.a = !empty && !((BillingFlowParams.a_2) productParams.get(0)).a.d().isEmpty();
            billingFlowParams.b = accountId;
            billingFlowParams.c = accountId;
            boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
            boolean noExternalTransactionId = TextUtils.isEmpty(null);
            if (hasOldPurchase && !noExternalTransactionId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            billingFlowParams.d = new BillingFlowParams.SubscriptionUpdateParams();
            billingFlowParams.f = new ArrayList();
            billingFlowParams.e = zzco.zzk(productParams);
            purchaseManager.billingClient.d(activity, billingFlowParams);
        }
    }
}
