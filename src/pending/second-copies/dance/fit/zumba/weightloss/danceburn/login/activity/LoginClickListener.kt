/*
 * Submits the new password from WebObUserSetPwdActivity. Both fields must pass
 * CommonToolsUtils.isValidPassword and then match, or an error text is shown and a failure event
 * is tracked. Only when both checks pass does SignUpPresenter.setPassword run with the email,
 * followed by a progress dialog. Every branch reports the click to the auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWebobUserSetPwdBinding
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class LoginClickListener(private val activity: WebObUserSetPwdActivity, private val email: String?) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val binding = activity.binding as ActivityWebobUserSetPwdBinding
        // All spaces are stripped first, so "ab cd" and "abcd" validate and compare as the same
        // value.
        val pwd = binding.etPassword.text.toString().replace(" ", "")
        val confirmPwd = binding.etConfirmPassword.text.toString().replace(" ", "")
        // Validity is tested before equality, so two identical but invalid entries get the first
        // error string rather than the second.
        if (!(CommonToolsUtils.isValidPassword(pwd) && CommonToolsUtils.isValidPassword(
                confirmPwd
            ))
        ) {
            EventTracker.trackClickWithPageInfo(0,100262,"登录失败", "")
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = activity.getString(2131821329)
            SensorsDataAutoTrackHelper.trackViewOnClick(p0)
        } else {
            if (!pwd.equals(confirmPwd)) {
                EventTracker.trackClickWithPageInfo(0,100262,"登录失败", "")
                binding.tvError.visibility = View.VISIBLE
                binding.tvError.text = activity.getString(2131822115)
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            } else {
                (activity.presenter as SignUpPresenter).setPassword(
                    email,
                    pwd,
                    confirmPwd
                )
                activity.showProgressDialog()
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
        }
    }
}
