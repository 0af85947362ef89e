/*
 * Click listener that forwards a view click to the held object's close handler and then reports
 * the click to the analytics auto-tracker.
 */
package dance.fit.zumba.weightloss.danceburn.session.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockChallengeClickListener;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Receiver of onCloseClick, fixed at construction.
     */
    public final UnlockChallengeClickListener dialog;

    public DialogDismissClickListener(UnlockChallengeClickListener dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.onCloseClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
