/*
 * Forwards each dialog button click, with the dialog and the clicked button's value, to the
 * Sensors Data auto-track helper and does nothing else.
 */
package dance.fit.zumba.weightloss.danceburn.session.dialog;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrackingDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }

}
