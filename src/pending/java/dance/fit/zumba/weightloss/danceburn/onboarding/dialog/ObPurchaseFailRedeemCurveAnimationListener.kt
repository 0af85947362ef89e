/*
 * Animator listener that calls the curve dialog's dismissSuper when the animation ends, which
 * Android also reports after a cancel.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ObPurchaseFailRedeemCurveAnimationListener(val curveDialog: ObPurchaseFailRedeemCurveDialog) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        curveDialog.dismissSuper()
    }
}
