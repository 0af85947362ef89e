/*
 * Logs a share-route click with the label given at construction, then asks the ShareActivity to
 * share its screenshot.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import tracking.EventTracker

class ShareRouteClickListener(
    val eventLabel: String,
    val activity: ShareActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClick(0, 100217, "分享途径", eventLabel)
        activity.shareScreenshot()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
