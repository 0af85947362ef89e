/*
 * When a detail-page dialog is cancelled, for example by a tap outside it, this logs the same
 * event as the reminder's add and later choices, with its own label and the session id text.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

import analytics.EventTracker;

public final class DetailDialogCancelListener implements DialogInterface.OnCancelListener {
    public final SessionDetailActivity activity;

    public DetailDialogCancelListener(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        EventTracker.trackClickGeneral(0, "", 100190, "弹窗外", this.activity.sessionIdText);
    }
}
