/*
 * Logs element-click event 100070, labelled 弹窗外, whenever the dialog it is attached to is
 * cancelled.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.DialogInterface;

import analytics.EventTracker;

public final class DialogOutsideCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        EventTracker.trackElementClick(0, "", 100070, "弹窗外", "");
    }
}
