/*
 * Handles the bind-email dialog closing by branching on the activity's purchaseSuccessDismissed
 * flag. When set, it shows a follow-up success dialog whose own dismiss listener marks the cache
 * as dismissed. Otherwise it records an analytics event and marks the cache at once, so each
 * branch ends with markDismissed.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.app.Dialog;
import android.content.DialogInterface;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

// On dismissal of the bind email dialog: shows the success dialog if needed, otherwise tracks the close and marks it dismissed.
public final class BindEmailDismissListener implements DialogInterface.OnDismissListener {

    public final DanceMainActivity activity;

    public BindEmailDismissListener(DanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DanceMainActivity a = activity;
        // The flag is read when the dialog closes, not when the listener is created, so later
        // changes to it still take effect.
        if (a.purchaseSuccessDismissed) {
            Dialog success = new PurchaseSuccessBindEmailSuccessDialog(a);
            // The listener must be attached before show() so that dismissing the follow-up dialog
            // also reaches markDismissed.
            success.setOnDismissListener(new BindEmailSuccessDismissListener());
            success.show();
        } else {
            EventTracker.trackEvent(0, "", 100017, "关闭", "非会员");
            CommonCacheManager.getInstance().markDismissed();
        }
    }
}
