/*
 * Logs a share-channel click with the given label, calls the share screen's openShareChannels,
 * then reports the click to Sensors analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker

class ShareChannelClickListener(val label: String, val activity: ShareActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.apply {
            EventTracker.trackClickWithPageInfo(0, 100217, "分享途径", label)
            openShareChannels()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
