/*
 * On any dismissal of a dialog on SessionStreakActivity, passes that activity to the static
 * SessionStreakActivity.finishWithCleanup, so closing the dialog always triggers it.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

public final class SessionStreakDismissListener implements DialogInterface.OnDismissListener {
    public final SessionStreakActivity activity;

    public SessionStreakDismissListener(SessionStreakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SessionStreakActivity.finishWithCleanup(activity);
    }
}
