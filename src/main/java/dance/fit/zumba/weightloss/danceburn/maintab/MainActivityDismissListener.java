/*
 * Reacts to a dialog in the main activity being dismissed by checking the activity's
 * purchaseSuccessDismissed flag. If the flag is set, it shows the email-binding success dialog.
 * Otherwise it logs a close event for a non-member and clears the common cache at once.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.app.Dialog;
import android.content.DialogInterface;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
    public final DanceMainActivity activity;

    public MainActivityDismissListener(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        DanceMainActivity a = activity;
        if (a.purchaseSuccessDismissed) {
            Dialog bindDialog = new PurchaseSuccessBindEmailSuccessDialog(a);
            // Clearing the cache waits until this second dialog is dismissed, so in both branches
            // the cache is cleared only after the last dialog closes.
            bindDialog.setOnDismissListener(d -> CommonCacheManager.getInstance().clearCache());
            bindDialog.show();
        } else {
            EventTracker.trackClickGeneral(0, "",
                    100017, "关闭", "非会员");
            CommonCacheManager.getInstance().clearCache();
        }
    }
}
