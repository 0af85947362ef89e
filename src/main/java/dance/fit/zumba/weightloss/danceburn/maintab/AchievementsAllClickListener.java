/*
 * Opens the full achievements list when the "all" control is tapped, but only if the fragment
 * holds at least one badge. The badge list is serialized to JSON and passed to
 * AchievementsListActivity under the "session_data" extra.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhouyou.http.utils.GsonUtil;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.achievements.activity.AchievementsListActivity;

public final class AchievementsAllClickListener implements View.OnClickListener {

    public final ProgressFragment progressFragment;

    public AchievementsAllClickListener(ProgressFragment progressFragment) {
        this.progressFragment = progressFragment;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // With an empty list, nothing opens and no click event is logged, but the Sensors click
        // hook below still runs.
        if (progressFragment.getBadgeList().size() > 0) {
            EventTracker.trackClickEvent(0, 100275, "achievements_all", "achievements");
            Intent intent = new Intent(progressFragment.getHostActivity(), AchievementsListActivity.class);
            intent.putExtra("session_data", GsonUtil.toJson(progressFragment.getBadgeList()));
            progressFragment.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
