/*
 * Listens for session list events. A recommendation click sets ApiConfig.sourceType to 3 and logs
 * event 100151 with the session id as a string; dismissal does nothing.
 */
package session.tracking;


import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;
import source.ApiConfig;

public final class SessionClickTracker implements SessionItemClickListener {
    @Override // dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener
    public void onRecommendItemClick(RecommendListBean recommendListBean) {
        // sourceType is static, so the value 3 stays visible to later readers until other code
        // changes it.
        ApiConfig.sourceType = 3;
        EventTracker.logEvent(0, "", 100151, "", recommendListBean.getSession_id() + "");
    }

    @Override // dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener
    public void onSessionDismiss() {
    }
}
