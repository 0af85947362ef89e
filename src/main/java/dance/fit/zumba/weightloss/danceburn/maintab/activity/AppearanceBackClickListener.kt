/*
 * Handles the back button on AppearanceActivity. It logs a click event, closes the activity, and
 * then reports the click to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AppearanceBackClickListener(private val activity: AppearanceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClick(0, 100218, "返回", "")
        activity.finish()
        // finish() only schedules the teardown, so this call still runs afterwards with the
        // clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
