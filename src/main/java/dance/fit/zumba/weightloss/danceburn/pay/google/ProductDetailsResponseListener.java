package dance.fit.zumba.weightloss.danceburn.pay.google;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of a product-details query: the list of com.android.billingclient.api.ProductDetails
 * found, or the billing response code of a failed query. A listener overrides the failure method
 * under the name it uses (onQueryFailed or onProductDetailsError); the query side reports through
 * onProductDetailsLoaded and onProductDetailsFailed.
 */
public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(ArrayList productDetailsList);

    default void onQueryFailed(int responseCode) {
    }

    default void onProductDetailsError(int responseCode) {
    }

    default void onProductDetailsLoaded(List productDetailsList) {
        onProductDetailsResponse(new ArrayList(productDetailsList));
    }

    default void onProductDetailsFailed(int responseCode) {
        onQueryFailed(responseCode);
        onProductDetailsError(responseCode);
    }
}
