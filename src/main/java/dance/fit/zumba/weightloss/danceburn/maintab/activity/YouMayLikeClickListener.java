/*
 * Handles taps in the recommendation list: a recommendation tap sets the shared source type to 40
 * and logs a click with the session id, without opening any screen, and dismissal does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import config.ApiConfig;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;
import tracking.EventTracker;

public final class YouMayLikeClickListener implements SessionItemClickListener {
    @Override
    public final void onSessionDismiss() {
    }

    @Override
    public final void onRecommendItemClick(RecommendListBean recommendListBean) {
        ApiConfig.sourceType = 40;
        EventTracker.trackClick(0, 100232, "you may like", "" + recommendListBean.getSession_id());
    }
}
