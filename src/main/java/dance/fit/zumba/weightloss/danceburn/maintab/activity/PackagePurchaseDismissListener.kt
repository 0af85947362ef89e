/*
 * On dialog dismissal, sets the activity's exitRequested flag and then launches the purchase flow.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface

class PackagePurchaseDismissListener(
    val activity: EBookPackagePurchaseActivity
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        activity.exitRequested = true
        activity.launchPurchase()
    }
}
