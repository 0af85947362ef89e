/*
 * Logs event 100070 with the label "later" when a dialog is dismissed, unless element 0 of the
 * flag array it holds is already true.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.content.DialogInterface;

import analytics.EventTracker;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final boolean[] dismissed;

    public DialogDismissListener(boolean[] dismissed) {
        this.dismissed = dismissed;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The flag lives in a one-element array, so another holder of the same array can set it
        // after this listener is built.
        if (dismissed[0])
            return;

        EventTracker.logClick(0, 100070, "", "later");
    }
}
