/*
 * Finishes the purchase flow when the bind-email success dialog opened by DismissHandler closes,
 * marking the purchase succeeded first; unlike DismissHandler's direct path, it sends no tracking
 * event.
 */
package app.billing;

import android.content.DialogInterface;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;

public final class ResumeOnDismissListener implements DialogInterface.OnDismissListener {
    public final BasePurchaseActivity activity;

    public ResumeOnDismissListener(BasePurchaseActivity basePurchaseActivity) {
        activity = basePurchaseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        BasePurchaseActivity purchaseActivity = activity;
        purchaseActivity.purchaseSucceeded = true;
        purchaseActivity.onPurchaseSuccessFinished();
    }
}
