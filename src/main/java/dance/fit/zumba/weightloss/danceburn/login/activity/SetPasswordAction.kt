/*
 * Checks the password and its confirmation on the set-password screen, then asks the user to
 * confirm the stored email before submitting. A failed check writes an error string to tvError,
 * logs the click with outcome "0" and stops. On success it logs "1" and shows an
 * EmailConfirmDialog with the email. Confirm shows loading and passes the email and both passwords
 * to SignUpPresenter, and cancel finishes the activity.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySetPasswordBinding
import dance.fit.zumba.weightloss.danceburn.login.dialog.EmailConfirmDialog
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import click.ClickAction

class SetPasswordAction(
    val activity: SetPassWordActivity
) : ClickAction() {
    override fun submit() {
        val userPreferences: UserPreferences = UserPreferences.getInstance()
        val email = userPreferences.email
        // All spaces are removed before any check, so "ab c" and "abc" are treated as the same
        // password.
        val password = (activity.binding as ActivitySetPasswordBinding).etPassword.text.toString().replace(" ", "")
        val repeatedPassword = (activity.binding as ActivitySetPasswordBinding).etConfirmPassword.text.toString().replace(" ", "")

        if (!CommonToolsUtils.isValidPassword(password) || !CommonToolsUtils.isValidPassword(repeatedPassword)) {
            (activity.binding as ActivitySetPasswordBinding).tvError.setText(R.string.password_invalid)
            EventTracker.trackClick(10032, 100032, "0", "")
            return
        }

        // This is reached only when both fields pass isValidPassword, and the comparison uses the
        // space-stripped values.
        if (password != repeatedPassword) {
            (activity.binding as ActivitySetPasswordBinding).tvError.setText(R.string.password_not_match)
            EventTracker.trackClick(10032, 100032, "0", "")
            return
        }


        EventTracker.trackClick(10032, 100032, "1", "")
        val emailConfirmDialog = EmailConfirmDialog(activity)
        emailConfirmDialog.binding.tvEmail.text = email
        // Nothing is sent to the presenter until the user confirms in the dialog.
        emailConfirmDialog.onConfirm = {
            activity.showLoading()
            (activity.presenter as SignUpPresenter).setEmailPassword(email, password, repeatedPassword)
        }
        emailConfirmDialog.onCancel = { activity.finish() }
        emailConfirmDialog.show()
        EventTracker.trackPageViewSimple(10033, "")
    }
}
