/*
 * Sends one exposure event the first time the tracked progress view becomes visible while its host
 * activity exists and is not finishing. The fragment's hasStreakData flag marks that the event has
 * been sent, so later visibility changes send nothing while that flag stays true.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.tools.ViewUtils;

public final class ProgressVisibleListener implements ViewUtils.OnViewVisiableChangeListener {
    public final ProgressFragment fragment;

    public ProgressVisibleListener(ProgressFragment progressFragment) {
        this.fragment = progressFragment;
    }

    @Override
    public final void onVisibleChanged(boolean visible) {
        ProgressFragment progressFragment = this.fragment;
        if (progressFragment.getActivity() != null && !progressFragment.getActivity().isFinishing() && visible && !progressFragment.hasStreakData) {
            EventTracker.trackExposure(10072, "weight");
            progressFragment.hasStreakData = true;
        }
    }
}
