/*
 * Uses the manager's billingClient to acknowledge a one-time purchase once it is final. A purchase
 * that is still pending is left alone, and one that has already been acknowledged needs no
 * request.
 */
package billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.Purchase;

import app.billing.PurchaseAcknowledgeListener;

/** Acknowledges a new one-time purchase, so the store keeps it. */
public final class InAppAcknowledgeTask implements Runnable {
    public final AsyncTaskManager manager;
    public final Purchase purchase;

    public InAppAcknowledgeTask(AsyncTaskManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    @Override
    public void run() {
        // A pending purchase has no final state yet, so it cannot be acknowledged now.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            // The reply goes to a PurchaseAcknowledgeListener that holds this purchase.
            manager.billingClient.acknowledgePurchase(params, new PurchaseAcknowledgeListener(purchase));
        }
    }
}
