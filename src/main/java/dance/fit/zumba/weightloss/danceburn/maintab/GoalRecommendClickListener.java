/*
 * Records analytics for the goal recommendation section: a card click sets the session source to
 * 21 and logs a click, while a dismissal logs a page view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

import analytics.EventTracker;

import state.AppState;

public final class GoalRecommendClickListener implements SessionItemClickListener {
    public boolean goalTracked;

    @Override
    public final void onRecommendItemClick(RecommendListBean recommendListBean) {
        AppState.sessionSource = 21;
        EventTracker.trackClick(10001, 100003, DescriptionFormatter.format(recommendListBean, new StringBuilder(), ""), "推荐_goal");
    }

    @Override
    public final void onSessionDismiss() {
        // The flag limits the goal page view to one report per listener instance, however many
        // dismissals follow.
        if (!this.goalTracked) {
            this.goalTracked = true;
            EventTracker.trackPageViewSimple(10139, "goal");
        }
    }
}
