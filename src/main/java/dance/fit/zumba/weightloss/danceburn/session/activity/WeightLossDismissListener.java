/*
 * Dismiss listener that passes the WeightLossAfterPracticeActivity to its static
 * finishFromListener method whenever the watched dialog closes.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

public final class WeightLossDismissListener implements DialogInterface.OnDismissListener {

    private final WeightLossAfterPracticeActivity activity;

    public WeightLossDismissListener(WeightLossAfterPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        WeightLossAfterPracticeActivity.finishFromListener(activity);
    }
}
