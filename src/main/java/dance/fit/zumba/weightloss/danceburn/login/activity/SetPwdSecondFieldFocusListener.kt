/*
 * Any focus change on its field triggers refreshConfirmClearState on the activity, whether focus
 * was gained or lost.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View

class SetPwdSecondFieldFocusListener(private val activity: WebObUserSetPwdActivity): View.OnFocusChangeListener {
    override fun onFocusChange(p0: View?, p1: Boolean) {
        activity.refreshConfirmClearState()
    }
}
