/*
 * Owns the app's single BillingClient and the connected flag behind executeWhenReady, which runs a
 * Runnable at once or after a new connection succeeds. The client reports purchase results to
 * onPurchasesUpdated, which acknowledges finished purchases and forwards results to
 * purchaseListener. BillingConnectionListener and ProductDetailsForwarder write connected, while
 * other classes set the listener fields directly.
 */
package app.billing;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseManager2 implements PurchasesUpdatedListener {
    public static PurchaseManager2 instance;
    /**
     * This is true only after a successful setup. It is reset on a disconnect, a setup failure or
     * a -1 product-details response.
     */
    public boolean connected;
    /**
     * Holds a SkuPurchasesUpdatedListener, cast on each use; when it is null, purchase results are
     * only logged and acknowledged.
     */
    public Object purchaseListener;
    public GoogleBillingHelper.ConnectFailHolder connectFailListener;
    public String subscriptionType = "subs";
    public final BillingClient billingClient;

    public PurchaseManager2(Context context) {
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static PurchaseManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (PurchaseManager2.class) {
                if (instance == null) {
                    instance = new PurchaseManager2(context);
                }
            }
        }
        return instance;
    }

    /**
     * While disconnected, each call starts its own connection attempt. Its runnable runs only if
     * that attempt reports success; on failure the runnable is dropped.
     */
    public final void executeWhenReady(Runnable runnable) {
        if (connected) {
            runnable.run();
            return;
        }

        BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            BillingConnectionListener listener = new BillingConnectionListener(this, runnable);
            billingClient.startConnection(listener);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Logger.tag("onPurchasesUpdated").log(billingResult + "===" + purchases + "===" + subscriptionType);
        // Code 0 with a null or empty list falls through to the error branch and reaches
        // onBillingError(0).
        if (billingResult.getResponseCode() == 0 && purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                // Pending and already acknowledged purchases are skipped here, but the listener
                // below still receives the whole list, pending purchases included.
                if (!(purchase.getPurchaseState() == Purchase.PurchaseState.PENDING || purchase.isAcknowledged())) {
                    if (subscriptionType.equals("subs")) {
                        executeWhenReady(new AcknowledgePurchaseTask(this, purchase));
                    } else {
                        executeWhenReady(new AcknowledgePurchaseTask(this, purchase));
                    }
                }
            }
            Object obj = this.purchaseListener;
            if (obj != null) {
                ((SkuPurchasesUpdatedListener) obj).onPurchasesUpdated(purchases);
                return;
            }
            return;
        }
        int errorCode = billingResult.getResponseCode();
        // Code 1 is the library's user-cancelled response and is passed on as
        // onBillingServiceDisconnected; every other code goes to onBillingError.
        if (errorCode == 1) {
            Object obj2 = this.purchaseListener;
            if (obj2 != null) {
                ((SkuPurchasesUpdatedListener) obj2).onBillingServiceDisconnected();
            }
        } else {
            Object obj3 = this.purchaseListener;
            if (obj3 != null) {
                ((SkuPurchasesUpdatedListener) obj3).onBillingError(errorCode);
            }
        }
    }

    /** At start-up: the purchases the store holds, subscriptions and one-time, are acknowledged where they still need it. */
    public final void queryPurchases() {
        // Both queries below share this callback, so it runs once per product type in no fixed
        // order; a non-zero code skips that type.
        PurchasesResponseListener listener = (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != 0) return;
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    executeWhenReady(new AcknowledgePurchaseTask(this, purchase));
                }
            }
        };
        // These calls bypass executeWhenReady, so the client should already be connected.
        // Otherwise the library answers with a non-zero code and nothing is acknowledged.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), listener);
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), listener);
    }

    public final void queryProductDetails(ArrayList list, String productType, ProductDetailsResponseListener productDetailsResponseListener) {
        // Null or empty IDs are dropped, so ["a", "", "b"] queries a and b. A list holding only
        // empty IDs sends no query, and the listener never hears back.
        if (list.size() != 0) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                if (!TextUtils.isEmpty(str)) {
                    arrayList.add(str);
                }
            }
            if (arrayList.size() != 0) {
                executeWhenReady(new QueryProductDetailsTask(this, arrayList, productType, productDetailsResponseListener));
            }
        }
    }
}
