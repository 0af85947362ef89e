/*
 * Dismiss listener that hands the held WeightLossAfterPracticeActivity to its static
 * onDialogDismissed when a dialog closes.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

public final class AfterPracticeDismissListener implements DialogInterface.OnDismissListener {
    public final WeightLossAfterPracticeActivity activity;

    public AfterPracticeDismissListener(WeightLossAfterPracticeActivity weightLossAfterPracticeActivity) {
        this.activity = weightLossAfterPracticeActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dismissed dialog is not passed on; the handler gets only the activity.
        WeightLossAfterPracticeActivity.onDialogDismissed(this.activity);
    }
}
