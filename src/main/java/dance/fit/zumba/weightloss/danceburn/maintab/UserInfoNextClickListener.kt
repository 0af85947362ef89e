/*
 * Handles the next button on the web onboarding user info screen. A member with an email and no
 * password flag goes on to set a password. Everyone else goes to the main dance screen, and this
 * screen closes.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.login.activity.WebObUserSetPwdActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

class UserInfoNextClickListener(val activity: WebObUserInfoActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fActivity = activity
        EventTracker.trackClick(0, 100137, "", "")
        val email = MemberManager.getInstance().getEmail()
        // has_password reads as 0 when it was never stored, so a member with an email and no saved
        // flag is sent to set a password.
        val has = MemberManager.getInstance().preferences.getInt("has_password", 0)
        if (!CommonToolsUtils.isEmptyString(email) && has == 0) {
            // This screen stays open on the password path, unlike the main-screen path, which
            // finishes it.
            fActivity.run { startActivity(Intent(fActivity, WebObUserSetPwdActivity::class.java)) }
        } else {
            fActivity.run {
                startActivity(Intent(fActivity, DanceMainActivity::class.java))
                fActivity.finish()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
