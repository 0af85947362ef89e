/*
 * Extends PurchaseBean with six more Gson-mapped keys. One parsed object therefore carries every
 * PurchaseBean field, its lazy nested configs and Serializable, plus a gym product id and price, a
 * template id, redeem text and button text. Its own accessors are plain getters and setters.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import com.google.gson.annotations.SerializedName;

public class PurchaseRedeemBean extends PurchaseBean {

    /**
     * The gym product id and price are kept as strings, and this class does no parsing or
     * formatting of them.
     */
    @SerializedName("gym_product_id")
    private String gymProductId;
    @SerializedName("gym_product_price")
    private String gymProductPrice;

    /**
     * Reads 0 when the template_id key is absent from the JSON.
     */
    @SerializedName("template_id")
    private int templateId;
    @SerializedName("redeem_text")
    private String redeemText;
    @SerializedName("gym_price_conversion")
    private int gymPriceConversion;
    @SerializedName("button_text")
    private String buttonText;

    public String getButtonText() {
        return buttonText;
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

    public String getRedeemText() {
        return redeemText;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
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

    public void setRedeemText(String redeemText) {
        this.redeemText = redeemText;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
