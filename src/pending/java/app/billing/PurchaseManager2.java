package app.billing;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.n0_2;

import dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseManager2 implements PurchasesUpdatedListener {
    public static PurchaseManager2 instance;
    public boolean connected;
    public Object purchaseListener;
    public GoogleBillingHelper.ConnectFailHolder connectFailListener;
    public String subscriptionType = "subs";
    public final com.android.billingclient.api.e billingClient;

    public PurchaseManager2(Context context) {
        BillingClient.a_2 builder = new BillingClient.a_2(context);
        builder.c = this;
        builder.a = new i_2();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (builder.c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (builder.a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        com.android.billingclient.api.e client;
        if (builder.c != null) {
            i_2 pendingPurchases = builder.a;
            PurchaseManager2 updatesListener = builder.c;
            client = builder.a() ? new n0_2(pendingPurchases, context, updatesListener) : new com.android.billingclient.api.e(pendingPurchases, context, updatesListener);
        } else {
            i_2 pendingPurchases = builder.a;
            client = builder.a() ? new n0_2(pendingPurchases, context) : new com.android.billingclient.api.e(pendingPurchases, context);
        }
        billingClient = client;
    }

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

    public final void executeWhenReady(Runnable runnable) {
        if (connected) {
            runnable.run();
            return;
        }

        com.android.billingclient.api.e billingClient = this.billingClient;
        if (billingClient != null) {
            BillingConnectionListener listener = new BillingConnectionListener(this, runnable);
            billingClient.g(listener);
        }
    }

    @Override
    public final void onPurchasesUpdated(g_2 billingResult, List<Purchase> purchases) {
        Logger.tag("onPurchasesUpdated").log(billingResult + "===" + purchases + "===" + subscriptionType);
        if (billingResult.getResponseCode() == 0 && purchases != null && purchases.size() > 0) {
            for (Purchase purchase : purchases) {
                if (!(purchase.c.optInt("purchaseState", 1) == 4 || purchase.c.optBoolean("acknowledged", true))) {
                    if (subscriptionType.equals("subs")) {
                        executeWhenReady(new AcknowledgePurchaseTask(this, purchase));
                    } else {
                        executeWhenReady(new androidx.room.k_2(2, this, purchase));
                    }
                }
            }
            Object obj = this.purchaseListener;
            if (obj != null) {
                ((SkuPurchasesUpdatedListener) obj).onPurchasesSuccess(purchases);
                return;
            }
            return;
        }
        int errorCode = billingResult.getResponseCode();
        if (errorCode == 1) {
            Object obj2 = this.purchaseListener;
            if (obj2 != null) {
                ((SkuPurchasesUpdatedListener) obj2).onPurchaseCanceled();
            }
        } else {
            Object obj3 = this.purchaseListener;
            if (obj3 != null) {
                ((SkuPurchasesUpdatedListener) obj3).onPurchaseFailed(errorCode);
            }
        }
    }

    public final void queryProductDetails(ArrayList list, String productType, ProductDetailsResponseListener productDetailsResponseListener) {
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
