/*
 * Lets a host react when a session panel is dismissed or when a recommended item in it is picked.
 */
package dance.fit.zumba.weightloss.danceburn.session.listener;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

/**
 * 课程相关点击
 */
public interface SessionItemClickListener {

    void onSessionDismiss();

    void onRecommendItemClick(RecommendListBean bean);
}
