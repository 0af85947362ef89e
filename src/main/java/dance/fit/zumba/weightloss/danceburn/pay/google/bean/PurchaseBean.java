/*
 * Holds one purchase configuration that Gson parses from JSON: each @SerializedName key fills its
 * field, and a missing key leaves the ints and the long at 0 and strings and nested objects at
 * null. It extends BasePurchaseBean and declares Serializable. Two fields nest further
 * PurchaseBean objects and one nests a PurchaseRedeemConfig, so a single parse builds a small
 * tree. The getters for the two nested PurchaseBean fields create an empty instance on first read
 * instead of returning null, and every other accessor is a plain getter or setter with no checks.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseBean extends BasePurchaseBean implements Serializable {

    private int group;
    private String label;
    private int status;
    private int second;
    @SerializedName("is_default")
    private int isDefault;
    @SerializedName("is_show_paid_price")
    private int isShowPaidPrice;
    @SerializedName("h5_subscribe_url")
    private String h5SubscribeUrl;
    @SerializedName("is_give_base_vip")
    private int isGiveBaseVip;
    @SerializedName("give_base_vip_duration")
    private int giveBaseVipDuration;
    private int channel;
    @SerializedName("count_down")
    private long countDown;
    @SerializedName("pay_price_conversion")
    private int payPriceConversion;
    @SerializedName("price_conversion")
    private int priceConversion;
    @SerializedName("buy_product_id")
    private String buyProductId;
    @SerializedName("buy_product_price")
    private String buyProductPrice;

    @SerializedName("is_show_scribing_price")
    private int isShowScribingPrice;
    /**
     * A nested config of this same class, parsed from its own JSON object, which may hold further
     * nested configs in turn.
     */
    @SerializedName("auto_config")
    private PurchaseBean autoConfig;
    @SerializedName("without_close_config")
    private PurchaseBean withoutCloseConfig;
    @SerializedName("coupon_animation")
    private int couponAnimation;
    @SerializedName("redeem_style")
    private int redeemStyle;
    @SerializedName("is_show_price_conversion")
    private int isShowPriceConversion;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_price")
    private String productPrice;
    /**
     * Unlike the two nested PurchaseBean fields, this one has no lazy default, so getRedeemConfig
     * returns null when the key is absent.
     */
    @SerializedName("redeem_config")
    private PurchaseRedeemConfig redeemConfig;


    /**
     * Creates and stores an empty PurchaseBean on the first call when none was parsed or set, so
     * callers can chain getters without a null check. Later calls return that same instance, and
     * its numeric fields all read 0.
     */
    public PurchaseBean getAutoConfig() {
        if (autoConfig == null) {
            autoConfig = new PurchaseBean();
        }
        return autoConfig;
    }

    public String getBuyProductId() {
        return buyProductId;
    }

    public String getBuyProductPrice() {
        return buyProductPrice;
    }

    public int getChannel() {
        return channel;
    }

    /**
     * Picks a label through an if chain: 1 gives "GG", 2 gives "FB", and 3 and 4 have their own
     * labels. 0 gives the same label as the initial default, so an unlisted value such as 7 or -1
     * also ends with the channel-0 label.
     */
    public String getChannelName() {
        String name = "通用";
        if (channel == 0) {
            name = "通用";
        } else if (channel == 1) {
            name = "GG";
        } else if (channel == 2) {
            name = "FB";
        } else if (channel == 3) {
            name = "自然";
        } else if (channel == 4) {
            name = "TT";
        }
        return name;
    }

    public long getCountDown() {
        return countDown;
    }

    public int getCouponAnimation() {
        return couponAnimation;
    }

    public int getGiveBaseVipDuration() {
        return giveBaseVipDuration;
    }

    public int getGroup() {
        return group;
    }

    public String getH5SubscribeUrl() {
        return h5SubscribeUrl;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsGiveBaseVip() {
        return isGiveBaseVip;
    }

    public int getIsShowPaidPrice() {
        return isShowPaidPrice;
    }

    public int getIsShowPriceConversion() {
        return isShowPriceConversion;
    }

    public int getIsShowScribingPrice() {
        return isShowScribingPrice;
    }

    public String getLabel() {
        return label;
    }

    public int getPayPriceConversion() {
        return payPriceConversion;
    }

    /**
     * Overrides the inherited BasePurchaseBean method, so callers that hold the base type read
     * this class's price_conversion field.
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

    public PurchaseRedeemConfig getRedeemConfig() {
        return redeemConfig;
    }

    public int getRedeemStyle() {
        return redeemStyle;
    }

    public int getSecond() {
        return second;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Uses the same lazy default as getAutoConfig, here for the without_close_config object.
     */
    public PurchaseBean getWithoutCloseConfig() {
        if (withoutCloseConfig == null) {
            withoutCloseConfig = new PurchaseBean();
        }
        return withoutCloseConfig;
    }

    /**
     * A null passed here does not stay visible to readers, because the next getAutoConfig call
     * replaces it with a new empty instance.
     */
    public void setAutoConfig(PurchaseBean autoConfig) {
        this.autoConfig = autoConfig;
    }

    public void setBuyProductId(String buyProductId) {
        this.buyProductId = buyProductId;
    }

    public void setBuyProductPrice(String buyProductPrice) {
        this.buyProductPrice = buyProductPrice;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setCountDown(long countDown) {
        this.countDown = countDown;
    }

    public void setCouponAnimation(int couponAnimation) {
        this.couponAnimation = couponAnimation;
    }

    public void setGiveBaseVipDuration(int giveBaseVipDuration) {
        this.giveBaseVipDuration = giveBaseVipDuration;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setH5SubscribeUrl(String h5SubscribeUrl) {
        this.h5SubscribeUrl = h5SubscribeUrl;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setIsGiveBaseVip(int isGiveBaseVip) {
        this.isGiveBaseVip = isGiveBaseVip;
    }

    public void setIsShowPaidPrice(int isShowPaidPrice) {
        this.isShowPaidPrice = isShowPaidPrice;
    }

    public void setIsShowPriceConversion(int isShowPriceConversion) {
        this.isShowPriceConversion = isShowPriceConversion;
    }

    public void setIsShowScribingPrice(int isShowScribingPrice) {
        this.isShowScribingPrice = isShowScribingPrice;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPayPriceConversion(int payPriceConversion) {
        this.payPriceConversion = payPriceConversion;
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

    public void setRedeemConfig(PurchaseRedeemConfig redeemConfig) {
        this.redeemConfig = redeemConfig;
    }

    public void setRedeemStyle(int redeemStyle) {
        this.redeemStyle = redeemStyle;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * As with setAutoConfig, a null set here is replaced by an empty instance on the next
     * getWithoutCloseConfig call.
     */
    public void setWithoutCloseConfig(PurchaseBean withoutCloseConfig) {
        this.withoutCloseConfig = withoutCloseConfig;
    }
}
