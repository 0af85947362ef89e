/*
 * Handles taps on the resend control. It logs a resend click, asks SendCodePresenter to send a
 * code to the activity's email, which must be non-null, and reports the click to auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.login.presenter.SendCodePresenter

class ResendCodeClickListener(
    val activity: LogInWithCodeActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClick(10253, 100257, "", "resend")
        (activity.presenter as SendCodePresenter).sendCode(activity.getEmail()!!)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
