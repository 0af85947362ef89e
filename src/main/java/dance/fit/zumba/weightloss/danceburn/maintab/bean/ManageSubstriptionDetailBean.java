package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The details of one subscription (user/subscribeDetail): how it is paid, whether it renews, its rows. */
public class ManageSubstriptionDetailBean {
    @SerializedName("payment_type")
    private String payment_type;
    /** 1: renews automatically. */
    @SerializedName("renew_type")
    private int renew_type;
    /** 1: bought in the app, 2: through a third party, else on the web. */
    @SerializedName("purchase_type")
    private int purchase_type;
    /** 1: the subscription is cancelled on the order's web page. */
    @SerializedName("is_show_auto_process")
    private int is_show_auto_process;
    @SerializedName("list")
    private List<ManageSubInfoDetailsItem> list = new ArrayList<>();

    public String getPayment_type() {
        return payment_type;
    }

    public int getRenew_type() {
        return renew_type;
    }

    public int getPurchase_type() {
        return purchase_type;
    }

    public int getIs_show_auto_process() {
        return is_show_auto_process;
    }

    public List<ManageSubInfoDetailsItem> getList() {
        return list;
    }
}
