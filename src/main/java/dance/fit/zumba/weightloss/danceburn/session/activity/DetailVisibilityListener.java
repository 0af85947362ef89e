/*
 * Visibility listener that logs the coach-section exposure event 10147 at most once per session
 * detail activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils;

public final class DetailVisibilityListener implements ViewUtils.OnViewVisiableChangeListener {
    final SessionDetailActivity activity;

    public DetailVisibilityListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibleChanged(boolean z) {
        // Nothing is logged while the activity is finishing. After the first visible report,
        // coachExposed blocks any repeat.
        if (this.activity.isFinishing()) {
            return;
        }
        SessionDetailActivity sessionDetailActivity = this.activity;
        if (sessionDetailActivity.coachExposed || !z) {
            return;
        }
        EventTracker.trackExposure(10147, "");
        this.activity.coachExposed = true;
    }
}
