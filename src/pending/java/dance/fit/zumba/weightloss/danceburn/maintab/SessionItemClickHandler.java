/*
 * A session item listener that only logs a click event, labelled with the item's formatted
 * description and "reels". It neither navigates nor handles search clicks.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.session.listener.SessionItemClickListener;

public final class SessionItemClickHandler implements SessionItemClickListener {
    @Override
    public final void onSearchClick() {
    }

    @Override
    public final void onRecommendItemClick(RecommendListBean itemBean) {
        EventTracker.trackClickGeneral(0, "", 100228,
                DescriptionFormatter.format(itemBean, new StringBuilder(), ""), "reels");
    }
}
