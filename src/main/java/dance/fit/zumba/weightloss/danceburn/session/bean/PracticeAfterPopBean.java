/*
 * Holds pop-up settings as strings and ints: a product id and price, an H5 subscribe URL, a group
 * number, bonus VIP days and a pop count. There are no annotations, so the snake_case field names
 * are the keys under Gson's default naming.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

public class PracticeAfterPopBean {

    /**
     * The price is a String, so it is kept as text and not parsed here.
     */
    private String product_price;
    private String h5_subscribe_url;
    private int group;
    private String product_id;
    private int give_vip_days;
    private int pop_times;

    public int getGive_vip_days() {
        return give_vip_days;
    }

    public int getGroup() {
        return group;
    }

    public String getH5_subscribe_url() {
        return h5_subscribe_url;
    }

    public int getPop_times() {
        return pop_times;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setGive_vip_days(int give_vip_days) {
        this.give_vip_days = give_vip_days;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setH5_subscribe_url(String h5_subscribe_url) {
        this.h5_subscribe_url = h5_subscribe_url;
    }

    public void setPop_times(int pop_times) {
        this.pop_times = pop_times;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }
}
