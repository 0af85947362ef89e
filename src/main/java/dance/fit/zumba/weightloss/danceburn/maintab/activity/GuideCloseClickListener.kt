/*
 * Logs a close click for the guide page, finishes the guide activity when the close view is
 * tapped, then reports the click to the auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import tracker.EventTracker

class GuideCloseClickListener(
    val activity: GuideAppActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackPageClick(0, 100222, "关闭", "")
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
