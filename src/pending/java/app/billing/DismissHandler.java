/*
 * Decides what follows the dismissal of a purchase-success dialog. With an email bound, a second
 * dialog announcing the binding is shown, and its own dismissal finishes the flow through
 * ResumeOnDismissListener. Otherwise the flow finishes now.
 */
package app.billing;

import android.content.DialogInterface;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final BasePurchaseActivity activity;

    public DismissHandler(BasePurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BasePurchaseActivity purchaseActivity = activity;
        if (purchaseActivity.emailBound) {
            PurchaseSuccessBindEmailSuccessDialog dialog = new PurchaseSuccessBindEmailSuccessDialog(purchaseActivity);
            purchaseActivity.bindEmailSuccessDialog = dialog;
            dialog.setOnDismissListener(new ResumeOnDismissListener(purchaseActivity));
            purchaseActivity.bindEmailSuccessDialog.show();
            return;
        }
        // Only this direct path sends the close-click tracking event; the second-dialog path
        // finishes without it.
        purchaseActivity.purchaseSucceeded = true;
        purchaseActivity.onPurchaseSuccessFinished();
        EventTracker.trackClickGeneral(0, "", 100017, "关闭", "会员");
    }
}
