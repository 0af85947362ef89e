/*
 * Acknowledges one Play Billing purchase. PurchaseManager2 queues this task through
 * executeWhenReady, so run() may execute at once or only after a connection succeeds. The result
 * goes to PurchaseAcknowledgeListener, which only logs it.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.AcknowledgePurchaseParams;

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
            // State is checked again at run time because the task can run later than when it was
            // queued; pending or already acknowledged purchases are left alone.
            if (currentPurchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !currentPurchase.isAcknowledged()) {
                String token = currentPurchase.getPurchaseToken();
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                purchaseManager.billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeListener(currentPurchase));
            }
        }
    }
}
