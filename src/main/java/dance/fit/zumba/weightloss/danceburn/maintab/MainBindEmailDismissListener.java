package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.DialogInterface;

import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog;

/**
 * When the profile's bind-email dialog closes after the email was saved, the confirmation shows
 * once.
 */
public final class MainBindEmailDismissListener implements DialogInterface.OnDismissListener {
    public final DanceMainActivity activity;

    public MainBindEmailDismissListener(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (activity.purchaseSuccessDismissed) {
            activity.purchaseSuccessDismissed = false;
            new PurchaseSuccessBindEmailSuccessDialog(activity).show();
        }
    }
}
