/*
 * Visibility listener that logs the recommend-section exposure event 10154 at most once per
 * session detail activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils;

public final class DetailExposureListener implements ViewUtils.OnViewVisiableChangeListener {
    final SessionDetailActivity activity;

    public DetailExposureListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibleChanged(boolean z) {
        SessionDetailActivity sessionDetailActivity = this.activity;
        // recommendExposed latches after the first visible report, so later visible callbacks and
        // all hidden ones log nothing.
        if (sessionDetailActivity.recommendExposed || !z) {
            return;
        }
        EventTracker.trackExposure(10154, "");
        this.activity.recommendExposed = true;
    }
}
