/*
 * Runs one of two UI actions on the given activity, chosen by type. Type 0 focuses the email field
 * of LogInEmailActivity and shows the keyboard. Any other value refreshes the media controller of
 * a BaseSessionPlayActivity.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setKeyboardVisible
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLoginEmailBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.BaseSessionPlayActivity

class FocusOrEndSessionRunnable(
    val activity: BaseMvpActivity<*, *>,
    val type: Int
) : Runnable {
    override fun run() {
        when(type) {
            // The cast assumes the caller paired type 0 with a LogInEmailActivity. Any other
            // activity throws ClassCastException here.
            0 -> {
                (activity as LogInEmailActivity).apply {
                    (binding as ActivityLoginEmailBinding).etEmail.isFocusable = true
                    (binding as ActivityLoginEmailBinding).etEmail.requestFocus()
                    (binding as ActivityLoginEmailBinding).etEmail.setKeyboardVisible(true)
                }
            }

            else -> {
                (activity as BaseSessionPlayActivity<*>).mediaController.refresh()
            }
        }
    }
}
