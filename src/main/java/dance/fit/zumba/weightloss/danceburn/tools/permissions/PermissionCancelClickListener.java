/*
 * Handles the negative button of the permission-settings dialog. It only reports the click to
 * Sensors Data tracking, and the AlertDialog dismisses itself as usual.
 */
package dance.fit.zumba.weightloss.danceburn.tools.permissions;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PermissionCancelClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
