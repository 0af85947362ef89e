/*
 * Sends one product-details query covering every ID in skus, all with the same product type, and
 * routes the answer through ProductDetailsForwarder to the given listener.
 * PurchaseManager2.queryProductDetails queues this task after removing empty IDs.
 */
package app.billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class QueryProductDetailsTask implements Runnable {
    public final PurchaseManager2 manager;
    public final ArrayList skus;
    public final String productType;
    public final ProductDetailsResponseListener listener;

    public QueryProductDetailsTask(PurchaseManager2 manager, ArrayList skus, String productType, ProductDetailsResponseListener listener) {
        this.manager = manager;
        this.skus = skus;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ProductDetailsResponseListener productDetailsResponseListener = this.listener;
        ArrayList arrayList = new ArrayList();
        Iterator it = skus.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType(productType).build());
        }
        // An exception while building or sending the query is caught and dropped, so in that case
        // the listener gets no callback at all.
        try {
            manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(arrayList).build(),
                    new ProductDetailsForwarder(manager, productDetailsResponseListener));
        } catch (Exception ex) {
        }
    }
}
