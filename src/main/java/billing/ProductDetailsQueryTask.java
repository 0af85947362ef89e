/*
 * Turns a list of product ids into a single store query, with every id tagged with the same
 * product type, and sends the answer to one listener. The manager's billingClient must be usable
 * when run() is called. The reply arrives later, in the lambda, rather than as a return value.
 */
package billing;

import com.android.billingclient.api.QueryProductDetailsParams;

import dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/** Asks the store for the details of products of one type; the listener hears the list or the failure code. */
public final class ProductDetailsQueryTask implements Runnable {
    public final AsyncTaskManager manager;
    public final List<String> productIds;
    public final String productType;
    public final ProductDetailsResponseListener listener;

    public ProductDetailsQueryTask(AsyncTaskManager manager, List<String> productIds, String productType, ProductDetailsResponseListener listener) {
        this.manager = manager;
        this.productIds = productIds;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public void run() {
        // One Product entry is built per id, in the given order.
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build());
        }
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (billingResult, list) -> {
                    // Success needs both response code 0 and a non-empty list. For example, a
                    // query that succeeds but matches none of the ids comes back with code 0 and
                    // an empty list, and it is reported through onProductDetailsFailed(0).
                    if (billingResult.getResponseCode() == 0 && !list.isEmpty()) {
                        listener.onProductDetailsLoaded(list);
                    } else {
                        listener.onProductDetailsFailed(billingResult.getResponseCode());
                    }
                });
    }
}
