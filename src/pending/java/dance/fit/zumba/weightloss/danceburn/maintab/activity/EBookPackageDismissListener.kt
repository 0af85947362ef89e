/*
 * When the dialog is dismissed, marks the ebook package purchase as clicked and then asks the
 * activity to navigate onward.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.DialogInterface

class EBookPackageDismissListener(private val activity: EBookPackagePurchaseActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.purchaseClicked = true
        activity.navigateAfterPurchase()
    }
}
