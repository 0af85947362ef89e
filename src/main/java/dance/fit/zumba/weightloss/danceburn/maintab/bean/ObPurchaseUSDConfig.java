/*
 * Carries a purchase configuration that Gson fills from JSON, mapping snake_case keys such as
 * product_id onto fields through SerializedName. Every field is exposed through a plain getter and
 * setter pair. Colors, image references, the price and the subscribe URL are kept as raw strings,
 * with no parsing or validation here.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

public class ObPurchaseUSDConfig {
    @SerializedName("group_id")
    private int groupId;

    @SerializedName("product_id")
    private String productId;

    /**
     * The price arrives as a string, so a caller must parse it before doing any arithmetic on it.
     */
    @SerializedName("product_price")
    private String productPrice;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("head_image")
    private String headImage;

    @SerializedName("count_down_bg_color")
    private String countDownBgColor;

    @SerializedName("count_down_text")
    private String countDownText;

    @SerializedName("count_down_text_color")
    private String countDownTextColor;

    @SerializedName("button_image")
    private String buttonImage;

    /**
     * Stored as an int rather than a boolean, so whatever value the JSON sends comes back
     * unchanged from getIsShowCountDown.
     */
    @SerializedName("is_show_count_down")
    private int isShowCountDown;

    /**
     * The URL is stored verbatim; nothing checks its format on set or get.
     */
    @SerializedName("h5_subscribe_url")
    private String h5SubscribeUrl;

    /**
     * Without SerializedName, Gson matches status by its Java field name under the default naming
     * policy. The explicit 0 equals the int default, so an absent key leaves status at 0.
     */
    private int status = 0;

    /**
     * minute and second likewise have no JSON key annotation, and nothing here bounds them, so a
     * second value of 75 is kept as is.
     */
    private int minute;
    private int second;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getCountDownBgColor() {
        return countDownBgColor;
    }

    public void setCountDownBgColor(String countDownBgColor) {
        this.countDownBgColor = countDownBgColor;
    }

    public String getCountDownText() {
        return countDownText;
    }

    public void setCountDownText(String countDownText) {
        this.countDownText = countDownText;
    }

    public String getCountDownTextColor() {
        return countDownTextColor;
    }

    public void setCountDownTextColor(String countDownTextColor) {
        this.countDownTextColor = countDownTextColor;
    }

    public String getButtonImage() {
        return buttonImage;
    }

    public void setButtonImage(String buttonImage) {
        this.buttonImage = buttonImage;
    }

    public int getIsShowCountDown() {
        return isShowCountDown;
    }

    public void setIsShowCountDown(int isShowCountDown) {
        this.isShowCountDown = isShowCountDown;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getH5SubscribeUrl() {
        return h5SubscribeUrl;
    }

    public void setH5SubscribeUrl(String h5SubscribeUrl) {
        this.h5SubscribeUrl = h5SubscribeUrl;
    }
}
