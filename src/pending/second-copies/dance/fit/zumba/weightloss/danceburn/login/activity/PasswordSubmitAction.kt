/*
 * Handles the set-password form's submit. Spaces are removed from both inputs, each is checked
 * against the password rule, and the two are compared. Only when all checks pass is a confirmation
 * dialog shown with the member's email. Every outcome logs event 100032, with "0" on failure and
 * "1" on success.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import action.AbstractAction
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.login.dialog.EmailConfirmDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

class PasswordSubmitAction(
    private val activity: SetPassWordActivity,
) : AbstractAction() {

    override fun onSubmit() {
        activity.apply {
            val email = MemberManager.getInstance().email
            // Spaces are removed before checking, so "ab c" and "abc" count as the same password.
            val newPassword = binding.newPasswordInput.text.toString().replace(" ", "")
            val confirmPassword = binding.confirmPasswordInput.text.toString().replace(" ", "")

            if (!CommonToolsUtils.isValidPassword(newPassword)
                || !CommonToolsUtils.isValidPassword(confirmPassword)
            ) {
                binding.hintText.setText(R.string.login_toast_3)
                EventTracker.trackEvent(10032, 100032, "0", "")
                return
            }

            // Equality is tested only after both inputs pass the rule, so the mismatch message
            // never replaces the rule message.
            if (newPassword != confirmPassword) {
                binding.hintText.setText(R.string.ly_resetpwd_4)
                EventTracker.trackEvent(10032, 100032, "0", "")
                return
            }
            EventTracker.trackEvent(10032, 100032, "1", "")
            EmailConfirmDialog(activity).apply {
                binding.emailText.text = email
                onSubmitListener = SetPasswordCallback(this@PasswordSubmitAction, email, newPassword, confirmPassword)
                onCancelListener = BindItemRunnable(this@PasswordSubmitAction)
                show()
            }
            // The page is logged as soon as show() returns, not when the user confirms.
            EventTracker.trackPage(10033, "")
        }
    }

}
