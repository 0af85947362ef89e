/*
 * Click listener for the recent-practice "more" control that opens nothing and only logs an
 * analytics click. It then reports the view click to the Sensors Data auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.view.View;

import analytics.EventTracker;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class RecentMoreClickListener implements View.OnClickListener {

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        EventTracker.trackClick(10001, 100003, "more", "最近练习");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
