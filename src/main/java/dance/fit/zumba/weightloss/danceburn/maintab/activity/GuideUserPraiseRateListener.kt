/*
 * Handles the rate button on GuideUserPraiseActivity. It opens the app's store page, logs the
 * click, records the current time in lastExitTime, and reports the click to Sensors.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

class GuideUserPraiseRateListener(private val activity: GuideUserPraiseActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationIntents.openExternalLink(activity,
            "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn")
        EventTracker.trackClickEvent(0, 100051, "", "get free premium")
        // The time is taken right after the store link is requested. lastExitTime therefore marks
        // when the user was sent out to the store.
        activity.lastExitTime = System.currentTimeMillis()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
