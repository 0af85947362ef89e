/*
 * Logs a show event for the achievements section the first time it becomes visible while the host
 * activity is alive. The fragment's hasBadgeData flag records that the event was sent, so later
 * visibility changes are skipped while it stays true.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils;

public final class ProgressAchievementsVisibleListener implements ViewUtils.OnViewVisiableChangeListener {

    public final ProgressFragment progressFragment;

    public ProgressAchievementsVisibleListener(ProgressFragment progressFragment) {
        this.progressFragment = progressFragment;
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        // A detached or finishing fragment neither logs nor sets the flag, so the event can still
        // fire on a later visible change.
        if (progressFragment.getActivity() == null || progressFragment.getActivity().isFinishing()) {
            return;
        }
        if (visible && !progressFragment.hasBadgeData) {
            EventTracker.trackShowEvent(10072, "achievements");
            progressFragment.hasBadgeData = true;
        }
    }
}
