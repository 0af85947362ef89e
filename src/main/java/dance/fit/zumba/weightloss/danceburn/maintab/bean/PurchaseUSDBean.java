/*
 * Extends PurchaseBean with two image strings that Gson reads from the check_image and
 * un_check_image JSON keys, alongside whatever the parent class maps; each has a plain getter and
 * setter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

public class PurchaseUSDBean extends PurchaseBean {

    @SerializedName("check_image")
    private String checkImage;

    @SerializedName("un_check_image")
    private String unCheckImage;

    public String getCheckImage() {
        return checkImage;
    }

    public String getUnCheckImage() {
        return unCheckImage;
    }

    public void setCheckImage(String checkImage) {
        this.checkImage = checkImage;
    }

    public void setUnCheckImage(String unCheckImage) {
        this.unCheckImage = unCheckImage;
    }
}
