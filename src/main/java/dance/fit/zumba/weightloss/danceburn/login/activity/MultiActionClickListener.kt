/*
 * Click listener that branches on its action code. Code 0 resends the login code from a
 * LogInWithCodeActivity. Code 1 closes the keyboard and submits a PurchaseSuccessBindEmailDialog.
 * Any other code starts a purchase through an UnlockPremiumClickListener. Each branch casts the
 * target to its own type, so the target and code passed in must agree.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.KeyboardExtensions
import dance.fit.zumba.weightloss.danceburn.login.presenter.LoginPresenter
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockPremiumClickListener

class MultiActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (target as LogInWithCodeActivity).apply {
                    // The event is logged before the send, and email must already be set because
                    // it is forced non-null.
                    EventTracker.trackEvent(10253, 100257, "", "resend")
                    (presenter as LoginPresenter).sendOtpCode(email!!)
                }
            }

            1 -> {
                (target as PurchaseSuccessBindEmailDialog).apply {
                    KeyboardExtensions.hideKeyboard(binding.editText)
                    // Submits by running the submit button's own click handler, so the submit
                    // logic lives in one place.
                    binding.clSubmit.performClick()
                }
            }

            else -> {
                (target as UnlockPremiumClickListener).apply {
                    SourceReferUtils.getInstance().setSource(10024, 0)
                    EventTracker.trackEvent(0, 100065, "", "\u4e0b\u5355")
                    // Passes the selected product's id and price to the dialog's purchase
                    // callback.
                    dialog.purchaseClickListener.invoke(bean.product_id, bean.product_price)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
