package dance.fit.zumba.weightloss.danceburn.pay.google.util;

import com.android.billingclient.api.Purchase;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;

/**
 * The callers' other name for SkuInfoHelper: a product's price info from its id and the server's
 * default price, and the product id of a purchase.
 */
public final class SkuInfoFactory {

    private SkuInfoFactory() {
    }

    public static NewSkuInfo getSkuInfo(String productId, String defaultPrice) {
        return SkuInfoHelper.parseSkuInfo(productId, defaultPrice);
    }

    public static NewSkuInfo create(String productId, String defaultPrice) {
        return SkuInfoHelper.parseSkuInfo(productId, defaultPrice);
    }

    public static NewSkuInfo createSkuInfo(String productId, String defaultPrice) {
        return SkuInfoHelper.parseSkuInfo(productId, defaultPrice);
    }

    public static String getSku(Purchase purchase) {
        return SkuInfoHelper.getProductId(purchase);
    }
}
