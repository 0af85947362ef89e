/*
 * Click listener that only reports the clicked view to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrackedClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
