/*
 * Empties the confirm-password field when its clear icon is tapped; the activity's text watcher
 * then hides that icon and disables submit.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClearSecondInputListener(private val activity: WebObUserSetPwdActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.etConfirmPassword.setText("")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
