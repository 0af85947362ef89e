/*
 * Runnable that moves focus to a LogInEmailActivity's verification input and then opens the soft
 * keyboard on that field.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.KeyboardExtensions

class EditFindFocusRunnable(
    private val activity: LogInEmailActivity,
) : Runnable {

    override fun run() {
        activity.apply {
            binding.verificationInput.requestFocus()
            binding.verificationInput.findFocus()
            KeyboardExtensions.showKeyboard(binding.verificationInput, true)
        }
    }

}
