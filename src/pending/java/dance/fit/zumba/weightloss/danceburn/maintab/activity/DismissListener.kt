/*
 * When a dialog on a BaseForcedPurchaseActivity closes, optionally leaves the page via exitPage
 * and always clears redeemDialogShown, whichever flag it was built with.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface

class DismissListener(
    private val refreshOnDismiss: Boolean,
    private val activity: BaseForcedPurchaseActivity<*>
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (refreshOnDismiss) {
            activity.exitPage()
        }
        activity.redeemDialogShown = false
    }
}
