/*
 * Gson model of one titled group of sessions, with the JSON key session_list mapped onto
 * sessionList.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YogaSessionBean {

    /**
     * Without this annotation Gson would look for a key named sessionList.
     */
    @SerializedName("session_list")
    private List<RecommendListBean> sessionList;
    @SerializedName("title")
    private String title;

    public List<RecommendListBean> getSessionList() {
        return this.sessionList;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSessionList(List<RecommendListBean> list) {
        this.sessionList = list;
    }

    public void setTitle(String str) {
        this.title = str;
    }
}
