/*
 * Runnable that makes a LogInEmailActivity's password field focusable, moves focus to it and then
 * shows the soft keyboard on that field.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.KeyboardExtensions

class EditFocusSecondRunnable(
    private val activity: LogInEmailActivity,
) : Runnable {

    override fun run() {
        activity.apply {
            binding.etPassword.isFocusable = true
            binding.etPassword.requestFocus()
            KeyboardExtensions.showKeyboard(binding.etPassword, true)
        }
    }

}
