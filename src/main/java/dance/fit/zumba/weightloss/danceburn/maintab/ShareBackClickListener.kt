package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Closes the share screen and tracks the close with label as the event's extra value.
 */
class ShareBackClickListener(val label: String, val activity: ShareActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val fActivity = activity
        fActivity.run {
            EventTracker.trackAction(0, 100217, "关闭", label)
            fActivity.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
