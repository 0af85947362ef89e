/*
 * Closes the given EditTodayTargetActivity on click, then reports that click to the Sensors Data
 * auto-tracking helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FinishClickListener(val activity: EditTodayTargetActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
