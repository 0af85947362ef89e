package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.a_2;

import org.json.JSONObject;

public final class AcknowledgePurchaseTask implements Runnable {
    public final PurchaseManager2 manager;
    public final Purchase purchase;

    public AcknowledgePurchaseTask(PurchaseManager2 manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        PurchaseManager2 purchaseManager = manager;
        if (purchaseManager.billingClient != null) {
            Purchase currentPurchase = purchase;
            JSONObject json = currentPurchase.c;
            if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                String token = currentPurchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                a_2 params = new a_2();
                params.a = token;
                purchaseManager.billingClient.a(params, new PurchaseAcknowledgeListener(currentPurchase));
            }
        }
    }
}
