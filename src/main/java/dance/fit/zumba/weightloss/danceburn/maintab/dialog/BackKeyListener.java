/*
 * Logs a tracking event when the back key is released on a dialog.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import analytics.EventTracker;

public final class BackKeyListener implements DialogInterface.OnKeyListener {

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Checking only ACTION_UP logs one event per press, because a press sends both a down and
        // an up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            EventTracker.trackAction(0, 100276, "关闭", "");
        }

        // Returning false leaves the key unconsumed, so the dialog still handles back normally.
        return false;
    }
}
