/*
 * Visibility listener that logs a page-view event the first time a watched view becomes visible on
 * SessionDetailActivity. The activity's exposureTracked flag keeps it to at most once per
 * activity.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils;

public final class ExposureTrackListener implements ViewUtils.OnViewVisiableChangeListener {
    public final SessionDetailActivity activity;

    public ExposureTrackListener(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override // dance.fit.zumba.weightloss.danceburn.tools.ViewUtils.OnViewVisiableChangeListener
    public final void onVisibleChange(boolean z) {
        SessionDetailActivity sessionDetailActivity = this.activity;
        // Changes that arrive while the activity is finishing are ignored and leave the flag
        // untouched.
        if (sessionDetailActivity.isFinishing()) {
            return;
        }
        if (!sessionDetailActivity.exposureTracked && z) {
            EventTracker.trackPageViewSimple(10147, "");
            sessionDetailActivity.exposureTracked = true;
        }
    }
}
