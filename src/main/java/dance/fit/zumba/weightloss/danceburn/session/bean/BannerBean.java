/*
 * Holds one banner entry: an image URL with an image type, a link type with a link JSON string,
 * and integer codes for user type, activity type and id, all as plain fields with getters and
 * setters. RecentBean carries a list of these, and the class is Serializable, so it can be written
 * with Java serialization.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    private int link_type;
    private String link_json;
    private int user_type;
    private int activity_type;
    private int id;
    private int image_type;
    private String image_url;

    public int getActivity_type() {
        return activity_type;
    }

    public int getId() {
        return id;
    }

    public int getImage_type() {
        return image_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getLink_json() {
        return link_json;
    }

    public int getLink_type() {
        return link_type;
    }

    public int getUser_type() {
        return user_type;
    }

    /**
     * Takes an Integer but stores an int, so the argument is unboxed and a null throws
     * NullPointerException; setId, setImage_type and setUser_type work the same way.
     */
    public void setActivity_type(Integer activity_type) {
        this.activity_type = activity_type;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage_type(Integer image_type) {
        this.image_type = image_type;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setLink_json(String link_json) {
        this.link_json = link_json;
    }

    /**
     * This setter takes a primitive int, so null cannot be passed to it.
     */
    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }


    public void setUser_type(Integer user_type) {
        this.user_type = user_type;
    }
}
