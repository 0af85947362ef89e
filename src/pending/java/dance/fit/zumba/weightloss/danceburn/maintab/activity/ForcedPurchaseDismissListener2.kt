/*
 * Refreshes the activity's purchase state when the dialog is dismissed, but only if shouldRefresh
 * was true at construction; otherwise dismissal does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface

class ForcedPurchaseDismissListener2(
    private val shouldRefresh: Boolean,
    private val activity: ForcedPurchaseActivity8
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (shouldRefresh) {
            activity.refreshPurchaseState()
        }
    }
}
