/*
 * Gson model of the offer: each private field is filled through its @SerializedName key and read
 * only through a getter. Absent string keys stay null, an absent group stays 0, and an absent
 * ebook_title leaves the list null rather than empty, so check it before iterating.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The e-book pack offer of the start config (ebook_pack_config, ebook_pack_fixed_config): its
 * product, the titles of the e-books it holds, its picture and the page's colours.
 */
public class EBookPackConfig {

    @SerializedName("product_id")
    private String productId;
    /**
     * The price is a String as sent, not a parsed number.
     */
    @SerializedName("product_price")
    private String productPrice;
    @SerializedName("operate_image")
    private String operateImage;
    @SerializedName("main_title")
    private String mainTitle;
    @SerializedName("ebook_title")
    private List<String> ebookTitle;
    /**
     * bg_color and the three price text colours are strings as sent; nothing here parses them, so
     * a malformed value fails only where it is parsed.
     */
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("paid_price_text_color")
    private String paidPriceTextColor;
    @SerializedName("line_price_text_color")
    private String linePriceTextColor;
    @SerializedName("corner_mark_price_text_color")
    private String cornerMarkPriceTextColor;
    @SerializedName("corner_mark_undertone")
    private String cornerMarkUndertone;
    /**
     * group is an int; 0 when the key is absent.
     */
    @SerializedName("group")
    private int group;

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getOperateImage() {
        return operateImage;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public List<String> getEbookTitle() {
        return ebookTitle;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getPaidPriceTextColor() {
        return paidPriceTextColor;
    }

    public String getLinePriceTextColor() {
        return linePriceTextColor;
    }

    public String getCornerMarkPriceTextColor() {
        return cornerMarkPriceTextColor;
    }

    public String getCornerMarkUndertone() {
        return cornerMarkUndertone;
    }

    public int getGroup() {
        return group;
    }
}
