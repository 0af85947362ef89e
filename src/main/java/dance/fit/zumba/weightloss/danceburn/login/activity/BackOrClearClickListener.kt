/*
 * Click listener whose behaviour is fixed by the action code given at construction. Code 0 logs an
 * event and closes a ModifyEmailActivity, and any other code empties the text field of a
 * PurchaseSuccessBindEmailDialog.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import analytics.EventTracker
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog

/**
 * The target must match the action, a ModifyEmailActivity for 0 and a
 * PurchaseSuccessBindEmailDialog otherwise, or the cast throws.
 */
class BackOrClearClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                (target as ModifyEmailActivity).apply {
                    EventTracker.trackEvent(0, 100160, "", "\u8fd4\u56de")
                    finish()
                }
            }

            else -> {
                (target as PurchaseSuccessBindEmailDialog).apply {
                    binding.editText.setText("")
                }
            }
        }
        // This runs after either branch, so every click is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
