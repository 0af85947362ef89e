/*
 * Logs clicks on recent practice cards, setting the session source to 2 before the click event;
 * dismissal does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

import analytics.EventTracker;

import state.AppState;

public final class RecentPracticeClickListener implements SessionItemClickListener {
    @Override
    public final void onRecommendItemClick(RecommendListBean recommendListBean) {
        AppState.sessionSource = 2;
        EventTracker.trackClick(10001, 100003, DescriptionFormatter.format(recommendListBean, new StringBuilder(), ""), "最近练习");
    }

    /**
     * Unlike the areas and goal listeners, no page view is sent here.
     */
    @Override
    public final void onSessionDismiss() {
    }
}
