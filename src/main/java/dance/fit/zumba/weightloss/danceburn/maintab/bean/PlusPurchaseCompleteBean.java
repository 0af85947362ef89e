package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

/** Answer of user/plusPayDetail: the Plus bundle's coupon, whether it is used, until when it holds and the email it went to. */
public class PlusPurchaseCompleteBean {
    @SerializedName("coupon_used")
    private int couponUsed;
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("expire_date")
    private String expireDate;
    @SerializedName("send_email")
    private String sendEmail;

    public int getCouponUsed() {
        return couponUsed;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getSendEmail() {
        return sendEmail;
    }
}
