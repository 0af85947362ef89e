/*
 * Holds one row of purchase history, filled by Gson from JSON keys such as "local_price" and
 * "pay_date" through @SerializedName. All seven fields are Strings, so values arrive exactly as
 * sent, with no number or date parsing done here.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

public class PurchaseHistoryItem {
    @SerializedName("id")
    private String id;
    /**
     * The price stays a String, so any currency symbol or formatting comes through as the server
     * sent it and is never used in arithmetic here.
     */
    @SerializedName("local_price")
    private String localPrice;
    @SerializedName("order_id")
    private String orderId;
    /**
     * The pay date is an unparsed String. An absent key leaves it null, as it does every field in
     * this class.
     */
    @SerializedName("pay_date")
    private String payDate;
    @SerializedName("pro_type_title")
    private String proTypeTitle;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("service_type_title")
    private String serviceTypeTitle;

    public String getId() {
        return id;
    }

    public String getLocalPrice() {
        return localPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getProTypeTitle() {
        return proTypeTitle;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceTypeTitle() {
        return serviceTypeTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalPrice(String localPrice) {
        this.localPrice = localPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setProTypeTitle(String proTypeTitle) {
        this.proTypeTitle = proTypeTitle;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServiceTypeTitle(String serviceTypeTitle) {
        this.serviceTypeTitle = serviceTypeTitle;
    }
}
