/*
 * Runnable that gives a LogInEmailActivity's email field focus and opens the soft keyboard on it.
 * The field is made focusable first so that requestFocus can take effect.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.KeyboardExtensions

class EditFocusRunnable(
    private val activity: LogInEmailActivity,
) : Runnable {

    override fun run() {
        activity.apply {
            binding.etEmail.isFocusable = true
            binding.etEmail.requestFocus()
            KeyboardExtensions.showKeyboard(binding.etEmail, true)
        }
    }

}
