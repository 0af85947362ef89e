/*
 * Visibility listener that logs page-view event 10154 the first time its view becomes visible. The
 * watchedTracked flag on SessionDetailActivity keeps it to once per activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils;

public final class WatchedVisibilityListener implements ViewUtils.OnViewVisiableChangeListener {
    public final SessionDetailActivity activity;

    public WatchedVisibilityListener(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override // dance.fit.zumba.weightloss.danceburn.tools.ViewUtils.OnViewVisiableChangeListener
    public final void onVisibleChange(boolean z) {
        SessionDetailActivity sessionDetailActivity = this.activity;
        // Unlike the exposure listener, this one does not check whether the activity is finishing.
        if (sessionDetailActivity.watchedTracked || !z) {
            return;
        }
        EventTracker.trackPageViewSimple(10154, "");
        sessionDetailActivity.watchedTracked = true;
    }
}
