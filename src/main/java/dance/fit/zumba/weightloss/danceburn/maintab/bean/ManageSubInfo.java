package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

/** One subscription of the user (user/subscribeList): its order, kind and next payment date. */
public class ManageSubInfo {
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("subscribe_type")
    private String subscribeType;
    @SerializedName("next_pay_time")
    private String nextPayTime;

    public String getOrderId() {
        return orderId;
    }

    public String getSubscribeType() {
        return subscribeType;
    }

    public String getNextPayTime() {
        return nextPayTime;
    }
}
