/*
 * Holds one voucher record read by Gson, which maps each snake_case JSON key named in
 * @SerializedName onto a field. The accessors read and write those fields with no checks.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

public class Voucher {

    /**
     * Gson matches JSON keys through these annotation strings, so a field can be renamed freely,
     * but editing an annotation changes which key is read.
     */
    @SerializedName("reward_day")
    private int rewardDay;
    @SerializedName("status")
    private int status;
    /**
     * The used time stays as the raw JSON string, and nothing in this class parses it.
     */
    @SerializedName("used_time")
    private String usedTime;
    @SerializedName("voucher_code")
    private String voucherCode;

    public int getRewardDay() {
        return rewardDay;
    }

    public int getStatus() {
        return status;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setRewardDay(int rewardDay) {
        this.rewardDay = rewardDay;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}
