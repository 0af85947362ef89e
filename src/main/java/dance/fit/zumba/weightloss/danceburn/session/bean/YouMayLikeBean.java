/*
 * Gson model holding only a list of recommended sessions, read from the JSON key session_list; the
 * list stays null if the key is absent.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YouMayLikeBean{

    @SerializedName("session_list")
    private List<RecommendListBean> sessionList;

    public List<RecommendListBean> getSessionList() {
        return this.sessionList;
    }

    public void setSessionList(List<RecommendListBean> list) {
        this.sessionList = list;
    }
}
