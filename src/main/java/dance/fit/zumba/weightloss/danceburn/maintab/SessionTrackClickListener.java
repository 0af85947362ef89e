/*
 * Logs a session click carrying the session id and a "reels" label for each recommended item tap.
 * It opens nothing, and dismiss does nothing. The bean is used without a null check, so it must
 * not be null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

public final class SessionTrackClickListener implements SessionItemClickListener {

    @Override
    public void onRecommendItemClick(RecommendListBean bean) {
        EventTracker.trackSessionEvent(0, "", 100228, "" + bean.getSession_id(), "reels");
    }

    @Override
    public void onSessionDismiss() {
    }
}
