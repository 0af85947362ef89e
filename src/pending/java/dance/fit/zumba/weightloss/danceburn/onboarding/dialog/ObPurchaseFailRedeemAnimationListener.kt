/*
 * Animator listener that calls the dialog's dismissSuper when the animation ends, which Android
 * also reports after a cancel.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ObPurchaseFailRedeemAnimationListener(val dialog: ObPurchaseFailRedeemDialog) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        dialog.dismissSuper()
    }
}
