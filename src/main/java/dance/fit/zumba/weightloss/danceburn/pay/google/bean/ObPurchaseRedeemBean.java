/*
 * Adds a redeem offer's countdown, template id, redeem text and button text to PurchaseBean, each
 * read by Gson from the snake_case key in its annotation.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.bean;

import com.google.gson.annotations.SerializedName;

public class ObPurchaseRedeemBean extends PurchaseBean {

    @SerializedName("count_down")
    private int countDown;
    @SerializedName("template_id")
    private int templateId;
    @SerializedName("redeem_text")
    private String redeemText;
    @SerializedName("button_text")
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    /**
     * The field is stored as an int and widened to long on return, so a count_down of 30 comes
     * back as 30L, and a missing key gives 0.
     */
    public long getCountDown() {
        return countDown;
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

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setRedeemText(String redeemText) {
        this.redeemText = redeemText;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
