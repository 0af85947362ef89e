/*
 * Closes the edit-profile screen on tap by finishing the activity, then reports the click to the
 * Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EditInfoCloseClickListener implements View.OnClickListener {

    public final EditInfoActivity activity;

    public EditInfoCloseClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() only schedules teardown, so the tracking call after it still runs with the same
        // view.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
