package billing;

import android.content.DialogInterface;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog;

/**
 * When a purchase screen's bind-email dialog closes, the purchase goes on: after a bound email
 * the success dialog shows first and the purchase starts when it closes.
 */
public final class BindEmailDismissListener implements DialogInterface.OnDismissListener {
    public final BasePurchaseActivity activity;

    public BindEmailDismissListener(BasePurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        if (activity.getBindEmailSucceeded()) {
            PurchaseSuccessBindEmailSuccessDialog dialog = new PurchaseSuccessBindEmailSuccessDialog(activity);
            activity.setBindEmailSuccessDialog(dialog);
            dialog.setOnDismissListener(d -> launch());
            dialog.show();
        } else {
            launch();
        }
    }

    private void launch() {
        activity.setLoadingFlag(true);
        activity.launchPurchase();
    }
}
