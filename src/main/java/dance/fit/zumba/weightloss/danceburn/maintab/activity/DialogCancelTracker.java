/*
 * Logs a general analytics click event each time the dialog it is attached to is cancelled; it
 * does not dismiss or change the dialog itself.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.DialogInterface;

import analytics.EventTracker;

public final class DialogCancelTracker implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
        EventTracker.trackClickGeneral(0, "", 100070, "弹窗外", "");
    }
}
