/*
 * Gson model of one detail group in a purchase-history answer: the JSON keys title and list fill
 * the fields, and each nested Item holds one title/content row of that group.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One group of a purchase's details: its title and its title/content rows. */
public class PurchaseHistoryDetailsItem {
    @SerializedName("title")
    private String title;
    /**
     * Stays null when the answer has no list key, since no default list is set here.
     */
    @SerializedName("list")
    private List<Item> list;

    public String getTitle() {
        return title;
    }

    public List<Item> getList() {
        return list;
    }

    public static class Item {
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
