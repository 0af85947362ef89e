/*
 * Holds two product id and price pairs plus a status int, all parsed by Gson from the
 * buy_product_id, buy_product_price, product_id, product_price and status keys. It stands alone,
 * with no base class and no Serializable, and its accessors do no checks. A missing key leaves its
 * string at null or the status at 0.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import com.google.gson.annotations.SerializedName;

public class SkuUpSellConfig {

    /**
     * The prices are kept as strings under the same key names that PurchaseBean uses for its
     * buy_product and product fields.
     */
    @SerializedName("buy_product_id")
    private String buyProductId;
    @SerializedName("buy_product_price")
    private String buyProductPrice;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_price")
    private String productPrice;
    @SerializedName("status")
    private int status;

    public String getBuyProductId() {
        return buyProductId;
    }

    public String getBuyProductPrice() {
        return buyProductPrice;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setBuyProductId(String buyProductId) {
        this.buyProductId = buyProductId;
    }

    public void setBuyProductPrice(String buyProductPrice) {
        this.buyProductPrice = buyProductPrice;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
