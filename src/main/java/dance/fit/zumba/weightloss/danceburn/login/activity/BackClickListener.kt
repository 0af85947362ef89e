/*
 * Handles the back button on the password-setting screen: records a click event, then closes the
 * activity it was built with.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import analytics.EventTracker

class BackClickListener(private val activity: WebObUserSetPwdActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackClick(0, 100262, "返回", "")
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
