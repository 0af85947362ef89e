/*
 * Empties the first password field of the password-setting screen when its clear icon is tapped,
 * then reports the click to auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClearFirstInputListener(private val activity: WebObUserSetPwdActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.etPassword.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
