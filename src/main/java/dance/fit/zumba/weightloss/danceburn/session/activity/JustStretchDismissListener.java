/*
 * Dismiss listener that hands the JustStretchAfterPracticeActivity to its static finishAfterCheck
 * method whenever the watched dialog closes.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

public final class JustStretchDismissListener implements DialogInterface.OnDismissListener {

    private final JustStretchAfterPracticeActivity activity;

    public JustStretchDismissListener(JustStretchAfterPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        JustStretchAfterPracticeActivity.finishAfterCheck(activity);
    }
}
