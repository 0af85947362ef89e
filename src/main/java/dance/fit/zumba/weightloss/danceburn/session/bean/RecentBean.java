/*
 * Groups four lists: areas, goals and recent sessions as RecommendListBean, and banners as
 * BannerBean. It is Serializable, so Java serialization of it also writes the BannerBean elements
 * it holds. Each list is stored and returned by reference and is null until set.
 */
package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.io.Serializable;
import java.util.List;

public class RecentBean implements Serializable {
    private List<RecommendListBean> areas_list;
    private List<RecommendListBean> goal_list;
    private List<RecommendListBean> recent_list;
    private List<BannerBean> banner_list;

    public List<RecommendListBean> getAreas_list() {
        return areas_list;
    }

    public List<BannerBean> getBanner_list() {
        return banner_list;
    }

    public List<RecommendListBean> getGoal_list() {
        return goal_list;
    }

    public List<RecommendListBean> getRecent_list() {
        return recent_list;
    }

    public void setAreas_list(List<RecommendListBean> areas_list) {
        this.areas_list = areas_list;
    }

    public void setBanner_list(List<BannerBean> banner_list) {
        this.banner_list = banner_list;
    }

    public void setGoal_list(List<RecommendListBean> goal_list) {
        this.goal_list = goal_list;
    }

    public void setRecent_list(List<RecommendListBean> recent_list) {
        this.recent_list = recent_list;
    }
}
