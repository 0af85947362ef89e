/*
 * Exits the purchase page when its dialog is dismissed, but only if built with refreshOnDismiss
 * set; otherwise dismissal does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface

class ForcedPurchaseDismissListener(
    val refreshOnDismiss: Boolean,
    val activity: ForcedPurchaseActivity8
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (refreshOnDismiss) {
            activity.exitPage()
        }
    }
}
