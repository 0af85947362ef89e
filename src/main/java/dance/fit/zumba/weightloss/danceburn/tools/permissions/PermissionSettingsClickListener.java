/*
 * Handles the positive button of the permission-settings dialog. It opens the system app-details
 * settings page for this app's package, so the user can change the permission there, and then
 * reports the click to tracking.
 */
package dance.fit.zumba.weightloss.danceburn.tools.permissions;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {
    public final PermissionDialogHolder holder;

    public PermissionSettingsClickListener(PermissionDialogHolder dialogHolder) {

        this.holder = dialogHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.holder.activityHolder.activity;
        // Starting the activity can throw, for example ActivityNotFoundException when nothing
        // handles the intent; the error is only printed so the tracking call below still runs.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI with this app's package name tells the settings screen which app's
            // details to show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
