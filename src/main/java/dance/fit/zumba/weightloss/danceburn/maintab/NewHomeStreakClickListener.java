/*
 * Logs a click, then opens HomeStreakActivity using the fragment's context. It ends by handing the
 * same view to the Sensors Data auto-track helper, so that library also records the tap.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.view.View;

import analytics.EventTracker;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class NewHomeStreakClickListener implements View.OnClickListener {
    public final NewHomeFragment fragment;

    public NewHomeStreakClickListener(NewHomeFragment newHomeFragment) {
        this.fragment = newHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        NewHomeFragment newHomeFragment = this.fragment;
        EventTracker.trackClick(0, 100268, "", "");
        newHomeFragment.startActivity(new Intent(newHomeFragment.context, HomeStreakActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
