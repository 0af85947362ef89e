package app.billing;

import com.android.billingclient.api.j_2;
import com.google.android.gms.internal.play_billing.zzco;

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
            j_2.b_2.a_2 productBuilder = new j_2.b_2.a_2();
            productBuilder.a = str;
            productBuilder.b = productType;
            if ("first_party".equals(productBuilder.b)) {
                throw new IllegalArgumentException("Serialized doc id must be provided for first party products.");
            } else if (productBuilder.a == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            } else if (productBuilder.b != null) {
                arrayList.add(new j_2.b_2(productBuilder));
            } else {
                throw new IllegalArgumentException("Product type must be provided.");
            }
        }
        j_2.a_2 paramsBuilder = new j_2.a_2();
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

        HashSet hashSet = new HashSet();
        Iterator<j_2.b_2> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            j_2.b_2 product = iterator.next();
            if (true ^ "play_pass_subs".equals(product.b)) {
                hashSet.add(product.b);
            }
        }
        if (hashSet.size() <= 1) {
            paramsBuilder.a = zzco.zzk(arrayList);

            if (paramsBuilder.a == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            j_2 params = new j_2(paramsBuilder);
            try {
                manager.billingClient.e(params, new ProductDetailsForwarder(manager, productDetailsResponseListener));
            } catch (Exception ex) {
            }
            return;
        }
        throw new IllegalArgumentException("All products should be of the same product type.");
    }
}
