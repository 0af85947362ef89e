/*
 * Handles the exit tap on the recommendation screen: logs the click with page info, finishes the
 * activity, then reports the view click to Sensors autotracking.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SessionRecommendExitListener(@JvmField val activity: SessionRecommedActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        EventTracker.trackClickWithPageInfo(0, 100267, "退出", "")
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
