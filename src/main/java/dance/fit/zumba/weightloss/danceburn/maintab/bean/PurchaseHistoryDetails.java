/*
 * Holds the details of one purchase order, parsed by Gson from JSON. The snake_case keys "list",
 * "order_id", "payment_type", "purchase_type" and "renew_type" are mapped onto fields through
 * @SerializedName, and plain getters and setters expose them.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurchaseHistoryDetails {
    /**
     * Line items of the order. Gson leaves this null when the JSON has no "list" key, so callers
     * must check before iterating.
     */
    @SerializedName("list")
    private List<PurchaseHistoryDetailsItem> list;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("payment_type")
    private String paymentType;
    /**
     * Purchase and renew types are ints, so an absent key leaves them at 0, and a value that is
     * not numeric makes Gson fail the whole parse.
     */
    @SerializedName("purchase_type")
    private int purchaseType;
    @SerializedName("renew_type")
    private int renewType;


    public List<PurchaseHistoryDetailsItem> getList() {
        return list;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public int getRenewType() {
        return renewType;
    }

    public void setList(List<PurchaseHistoryDetailsItem> list) {
        this.list = list;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setRenewType(int renewType) {
        this.renewType = renewType;
    }
}
