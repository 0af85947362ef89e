/*
 * Item listener for recommended sessions. A recommendation click sets the global source type to 3
 * and logs event 100151 with item text built by DescriptionFormatter; the search click does
 * nothing.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.DescriptionFormatter;

import global.AppState;

public final class RecommendItemClickListener2 implements SessionItemClickListener {

    @Override // dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener
    public final void onRecommendItemClick(RecommendListBean recommendListBean) {
        AppState.sourceType = 3;
        EventTracker.trackClickGeneral(0, "", 100151, "", DescriptionFormatter.format(recommendListBean, new StringBuilder(), ""));
    }

    @Override // dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener
    public final void onSearchClick() {
    }
}
