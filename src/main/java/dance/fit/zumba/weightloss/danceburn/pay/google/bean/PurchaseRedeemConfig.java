/*
 * Holds a redeem configuration parsed by Gson, and is the type of PurchaseBean's redeem_config
 * field. It extends BasePurchaseBean directly rather than PurchaseBean. It therefore declares its
 * own fields for keys PurchaseBean also has (status, price_conversion, h5_subscribe_url,
 * is_show_paid_price, product_id, product_price, group, count_down) and has no lazy nested
 * configs. Missing keys leave the ints and the long at 0 and the strings at null.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import com.google.gson.annotations.SerializedName;

public class PurchaseRedeemConfig extends BasePurchaseBean {

    @SerializedName("status")
    private int status;
    @SerializedName("gym_price_conversion")
    private int gymPriceConversion;

    @SerializedName("price_conversion")
    private int priceConversion;
    @SerializedName("h5_subscribe_url")
    private String h5SubscribeUrl;
    @SerializedName("is_show_paid_price")
    private int isShowPaidPrice;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_price")
    private String productPrice;

    @SerializedName("gym_product_id")
    private String gymProductId;
    @SerializedName("gym_product_price")
    private String gymProductPrice;
    @SerializedName("template_id")
    private int templateId;
    /**
     * group, button_text and count_down have getters but no setters in this class, so their values
     * come from deserialization or stay at their defaults.
     */
    @SerializedName("group")
    private int group;
    @SerializedName("button_text")
    private String buttonText;
    /**
     * Kept as a long, the same type as PurchaseBean's countDown, so a value beyond the int range
     * is not cut short.
     */
    @SerializedName("count_down")
    private long countDown;

    public int getGroup() {
        return group;
    }

    public String getButtonText() {
        return buttonText;
    }

    public long getCountDown() {
        return countDown;
    }

    public int getGymPriceConversion() {
        return gymPriceConversion;
    }

    public String getGymProductId() {
        return gymProductId;
    }

    public String getGymProductPrice() {
        return gymProductPrice;
    }

    public String getH5SubscribeUrl() {
        return h5SubscribeUrl;
    }

    public int getIsShowPaidPrice() {
        return isShowPaidPrice;
    }

    /**
     * Overrides the BasePurchaseBean method, so code that holds the base type reads this class's
     * price_conversion field.
     */
    @Override
    public int getPriceConversion() {
        return priceConversion;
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

    public int getTemplateId() {
        return templateId;
    }

    public void setGymPriceConversion(int gymPriceConversion) {
        this.gymPriceConversion = gymPriceConversion;
    }

    public void setGymProductId(String gymProductId) {
        this.gymProductId = gymProductId;
    }

    public void setGymProductPrice(String gymProductPrice) {
        this.gymProductPrice = gymProductPrice;
    }

    public void setH5SubscribeUrl(String h5SubscribeUrl) {
        this.h5SubscribeUrl = h5SubscribeUrl;
    }

    public void setIsShowPaidPrice(int isShowPaidPrice) {
        this.isShowPaidPrice = isShowPaidPrice;
    }

    public void setPriceConversion(int priceConversion) {
        this.priceConversion = priceConversion;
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

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
