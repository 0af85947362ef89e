package dance.fit.zumba.weightloss.danceburn.maintab.bean;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

/**
 * One music category of session/musicList ("list" rows: categoryName, sessionList); the trending
 * row is built the same way by the music tab.
 */
public class MusicListBean {
    private String categoryName;
    private List<RecommendListBean> sessionList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<RecommendListBean> getSessionList() {
        return sessionList;
    }

    public void setSessionList(List<RecommendListBean> sessionList) {
        this.sessionList = sessionList;
    }
}
