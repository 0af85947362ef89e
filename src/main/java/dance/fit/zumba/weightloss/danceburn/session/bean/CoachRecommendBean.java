/*
 * Holds a coach recommendation read through Gson: title, description and cover image, integer
 * collect and share flags, the coach id and name, a list of ObChoiceData choices, and a list of
 * RecommendListBean sessions. Annotated fields bind to the snake_case keys shown, while title and
 * desc bind by field name under Gson's default naming. The lists are stored and returned by
 * reference, so a caller that mutates the list from getSessionList changes this object's list too.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import com.google.gson.annotations.SerializedName;

import dance.fit.zumba.weightloss.danceburn.ob.bean.ObChoiceData;

import java.util.List;

public class CoachRecommendBean {

    private String title;
    private String desc;
    @SerializedName("cover_image")
    private String coverImage;
    /**
     * is_collect and is_share arrive as ints, not booleans, and an absent key leaves them 0.
     */
    @SerializedName("is_collect")
    private int isCollect;
    @SerializedName("coach_name")
    private String coachName;
    @SerializedName("is_share")
    private int isShare;
    @SerializedName("coach_id")
    private int coachId;

    /**
     * An absent list key leaves its field null rather than empty, so null-check before iterating.
     */
    @SerializedName("choice_content")
    private List<ObChoiceData> choiceContent;
    @SerializedName("session_list")
    private List<RecommendListBean> sessionList;

    public List<ObChoiceData> getChoiceContent() {
        return choiceContent;
    }

    public int getCoachId() {
        return coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsShare() {
        return isShare;
    }

    public List<RecommendListBean> getSessionList() {
        return sessionList;
    }

    public String getTitle() {
        return title;
    }

    public void setChoiceContent(List<ObChoiceData> choiceContent) {
        this.choiceContent = choiceContent;
    }

    public void setCoachId(int coachId) {
        this.coachId = coachId;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setSessionList(List<RecommendListBean> sessionList) {
        this.sessionList = sessionList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
