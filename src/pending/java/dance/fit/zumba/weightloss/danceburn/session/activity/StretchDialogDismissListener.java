/*
 * Dismiss listener that passes the held JustStretchAfterPracticeActivity to its static
 * onDialogDismissed. The dismissed dialog itself is not forwarded, so the handler works only from
 * the activity's state.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

public final class StretchDialogDismissListener implements DialogInterface.OnDismissListener {
    public final JustStretchAfterPracticeActivity activity;

    public StretchDialogDismissListener(JustStretchAfterPracticeActivity justStretchAfterPracticeActivity) {
        this.activity = justStretchAfterPracticeActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        JustStretchAfterPracticeActivity.onDialogDismissed(this.activity);
    }
}
