/*
 * Handles the close button on GuideJustStretchAppActivity. It logs a click event, finishes the
 * activity, and then reports the click to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuideJustStretchCloseListener(private val activity: GuideJustStretchAppActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClick(0, 100246, "关闭", "")
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
