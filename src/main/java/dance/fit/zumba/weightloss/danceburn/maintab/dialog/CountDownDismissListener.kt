/*
 * Dismisses the redeem dialog when a countdown ends, but only if it is still showing. An
 * IllegalArgumentException from dismiss is caught and printed instead of thrown.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import dance.fit.zumba.weightloss.danceburn.onboarding.view.CountDownView

class CountDownDismissListener(private val dialog: InAppPurchaseCloseRedeemDialog) :
    CountDownView.CountDownFinishListener {
    override fun onFinish2() {
        try {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

}
