/*
 * Logs a close click on the share screen with the caller-supplied label, then finishes that
 * ShareActivity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import tracking.EventTracker

class ShareCloseClickListener(
    val eventLabel: String,
    val activity: ShareActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClick(0, 100217, "关闭", eventLabel)
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
