/*
 * Reacts to a tap on a recommended session by setting the shared ApiConfig.sourceType to 3 and
 * logging the tap. When the screen came from session details, the log carries the card title and a
 * fixed source label. Otherwise it is logged as a button click carrying the session id. Dismissal
 * does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

import source.ApiConfig;

public final class RecommendItemClickListener implements SessionItemClickListener {
    public final CategoryActivity activity;

    public RecommendItemClickListener(CategoryActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSessionDismiss() {
    }

    @Override
    public void onRecommendItemClick(RecommendListBean bean) {
        ApiConfig.sourceType = 3;
        if (this.activity.isFromSessionDetails) {
            EventTracker.trackClick(
                    0,
                    "you may like",
                    100227,
                    "" + bean.getSession_id(),
                    this.activity.title);
        } else {
            EventTracker.trackButtonClick(
                    10001,
                    100003,
                    "" + bean.getSession_id(),
                    "猜你喜欢");
        }
    }
}
