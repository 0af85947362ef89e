/*
 * Dismiss listener that passes the SessionRateActivity to its static finishFromListener method
 * whenever the watched dialog closes.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.DialogInterface;

public final class SessionRateDismissListener implements DialogInterface.OnDismissListener {

    private final SessionRateActivity activity;

    public SessionRateDismissListener(SessionRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        SessionRateActivity.finishFromListener(activity);
    }
}
