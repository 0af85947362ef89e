/*
 * Logs a "later" click when a dialog is dismissed, unless the first slot of the flag array was set
 * to true before that.
 */
package dance.fit.zumba.weightloss.danceburn.flutter;

import android.content.DialogInterface;

import analytics.EventTracker;

public final class DismissLaterListener implements DialogInterface.OnDismissListener {
    public final boolean[] yesClicked;

    public DismissLaterListener(boolean[] yesClicked) {
        this.yesClicked = yesClicked;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only the first element is read; a dismiss that follows the positive click, which sets
        // it, logs nothing.
        if (!this.yesClicked[0]) {
            EventTracker.trackClick(0, 100070, "", "later");
        }
    }
}
