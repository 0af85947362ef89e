/*
 * Opens the full achievements list from the progress screen, passing the badge list as JSON in the
 * "session_data" extra. With an empty badge list the tap does nothing beyond the auto-tracking
 * call.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhouyou.http.utils.GsonUtil;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.achievements.activity.AchievementsListActivity;

public final class AchievementsClickListener implements View.OnClickListener {
    public final ProgressFragment fragment;

    public AchievementsClickListener(ProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        ProgressFragment progressFragment = this.fragment;
        // The click is logged only when the list screen actually opens.
        if (progressFragment.badgeList.size() > 0) {
            EventTracker.trackClick(0, 100174, "", "all");
            Intent intent = new Intent(progressFragment.getHostActivity(), AchievementsListActivity.class);
            intent.putExtra("session_data", GsonUtil.toJson(progressFragment.badgeList));
            // Started from the fragment rather than from the host activity.
            progressFragment.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
