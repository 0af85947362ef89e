/*
 * Checks the sign-up form in order: email format, then the password rules for both fields, then
 * whether they match. The first failing check shows its message in the form's text view and
 * records a failed result. When all checks pass, it opens an EmailConfirmDialog and records its
 * page view, and sign-up runs from the dialog's confirm callback.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import analytics.EventTracker
import action.AbstractAction
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding
import dance.fit.zumba.weightloss.danceburn.login.dialog.EmailConfirmDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class SignUpSubmitAction(val activity: SignUpActivity) : AbstractAction() {
    override fun onAction() {
        (activity.binding as ActivitySignUpBinding).let {
            val email = it.accountInput.text.toString()
            // Only the passwords lose their spaces; the email is checked and passed on exactly as
            // typed.
            val password = it.passwordInput.text.toString().replace(" ", "")
            val againPassword = it.confirmInput.text.toString().replace(" ", "")
            when {
                !CommonToolsUtils.isValidEmail(email) -> {
                    it.textView.setText(R.string.email_format_error)
                    EventTracker.trackResult(10031, "0", 100031, "", activity.getActionLabel())
                }
                // Both fields are checked for validity before they are compared, so two invalid
                // entries get the rule message, not the mismatch message.
                !CommonToolsUtils.isValidPassword(password) || !CommonToolsUtils.isValidPassword(againPassword) -> {
                    it.textView.setText(R.string.login_pwd_error)
                    EventTracker.trackResult(10031, "0", 100031, "", activity.getActionLabel())
                }
                password != againPassword -> {
                    it.textView.setText(R.string.more_fill_error)
                    EventTracker.trackResult(10031, "0", 100031, "", activity.getActionLabel())
                }
                else -> {
                    // Nothing is sent yet. The dialog shows the email again and passes the
                    // space-stripped passwords to SignUpCallbackFunction.
                    val dialog = EmailConfirmDialog(activity)
                    dialog.binding.tvEmail.text = it.accountInput.text.toString()
                    dialog.onConfirm = { SignUpCallbackFunction(this, email, password, againPassword).invoke() }
                    dialog.show()
                    EventTracker.trackPageShow(10033, "")
                }
            }
        }
    }
}
