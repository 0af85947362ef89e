package dance.fit.zumba.weightloss.danceburn.session.bean;

import java.util.List;

/**
 * user/collectList: the user's favourite sessions, newest first.
 */
public class CollectList {
    private List<RecommendListBean> list;

    public List<RecommendListBean> getList() {
        return list;
    }
}
