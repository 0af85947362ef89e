/*
 * Records analytics for the areas recommendation section: a card click sets the session source to
 * 22 and logs a click, while a dismissal logs a page view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

import analytics.EventTracker;

import state.AppState;

public final class AreasRecommendClickListener implements SessionItemClickListener {
    public boolean areasTracked;

    @Override
    public final void onRecommendItemClick(RecommendListBean recommendListBean) {
        AppState.sessionSource = 22;
        EventTracker.trackClick(10001, 100003, DescriptionFormatter.format(recommendListBean, new StringBuilder(), ""), "推荐_areas");
    }

    @Override
    public final void onSessionDismiss() {
        // The flag limits the areas page view to one report per listener instance, however many
        // dismissals follow.
        if (!this.areasTracked) {
            this.areasTracked = true;
            EventTracker.trackPageViewSimple(10139, "areas");
        }
    }
}
