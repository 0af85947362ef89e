/*
 * Logs an analytics click tagged with the activity's current session id when a dialog on
 * SessionDetailActivity is cancelled, for example by back or an outside tap.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import analytics.EventTracker;

import android.content.DialogInterface;

public final class SessionDetailCancelListener implements DialogInterface.OnCancelListener {
    public final SessionDetailActivity activity;

    public SessionDetailCancelListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        EventTracker.trackClickWithValue(0, "", 100190, "弹窗外", activity.sessionId);
    }
}
