/*
 * Checks the two password fields of the password-setting screen on submit and, if both pass and
 * match, asks the activity's SignUpPresenter to set the password for the given email. A failed
 * check records a failure click and shows a message in the error text view. A passed check shows
 * the loading indicator, which the activity's onSignUpSuccess and onSignUpError hide later.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class LoginSubmitListener(private val activity: WebObUserSetPwdActivity, private val email: String) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.binding.let {
            // Spaces are removed before checking, so "ab cd" and "abcd" count as the same
            // password.
            val password = it.etPassword.text.toString().replace(" ", "")
            val againPassword = it.etConfirmPassword.text.toString().replace(" ", "")
            when {
                !CommonToolsUtils.isValidPassword(password) || !CommonToolsUtils.isValidPassword(againPassword) -> {
                    EventTracker.trackClick(0, 100262, "登录失败", "")
                    it.tvError.visibility = View.VISIBLE
                    it.tvError.text = activity.getString(R.string.login_pwd_error)
                }
                password != againPassword -> {
                    EventTracker.trackClick(0, 100262, "登录失败", "")
                    it.tvError.visibility = View.VISIBLE
                    it.tvError.text = activity.getString(R.string.more_fill_error)
                }
                else -> {
                    (activity.presenter as SignUpPresenter).setEmailPassword(email, password, againPassword)
                    activity.showLoading()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
