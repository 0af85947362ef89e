package dance.fit.zumba.weightloss.danceburn.pay.google;

import com.android.billingclient.api.Purchase;

/**
 * Takes a purchase that the store already holds (found when the purchases are queried) so that it
 * is uploaded to the backend. The query side calls uploadHasPurchase or uploadPurchase; a screen
 * overrides uploadPurchase or onPurchaseSuccess(Purchase), which both of them reach.
 */
public interface UploadHasPurchaseListener {

    default void uploadHasPurchase(Purchase purchase) {
        uploadPurchase(purchase);
    }

    default void uploadPurchase(Purchase purchase) {
        onPurchaseSuccess(purchase);
    }

    default void onPurchaseSuccess(Purchase purchase) {
    }

    default void onUploadFinished() {
    }
}
