/*
 * Dismiss listener that passes the held SessionStreakActivity to its static onDialogDismissed
 * whenever the dialog closes, whichever dialog it was.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

public final class StreakDialogDismissListener implements DialogInterface.OnDismissListener {
    public final SessionStreakActivity activity;

    public StreakDialogDismissListener(SessionStreakActivity sessionStreakActivity) {
        this.activity = sessionStreakActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SessionStreakActivity.onDialogDismissed(this.activity);
    }
}
