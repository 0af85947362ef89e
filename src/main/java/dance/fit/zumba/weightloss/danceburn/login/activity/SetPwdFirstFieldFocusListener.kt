/*
 * Any focus gain or loss on its field makes the activity run refreshPasswordClearState; the view
 * and the flag are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View

class SetPwdFirstFieldFocusListener(private val activity: WebObUserSetPwdActivity): View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, p1: Boolean) {
        activity.refreshPasswordClearState()
    }
}
