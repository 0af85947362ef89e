/*
 * Reacts to the result of a single notification permission request made from a
 * NotificationAuthDialog. A grant logs "allow" and closes the dialog. A denial logs "not allow",
 * and if it came almost at once, opens the system notification settings.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import androidx.fragment.app.FragmentActivity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;

import state.AppState;

public final class NotificationPermissionListener extends PermissionSingleHelper.PermissionResultListener {
    public final NotificationAuthDialog dialog;
    public final FragmentActivity activity;

    public NotificationPermissionListener(NotificationAuthDialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onGranted(int requestCode) {
        // onDenied uses the same event id 100072 and page label, so both outcomes fall under one
        // event and differ only in the "allow"/"not allow" value.
        EventTracker.trackClickGeneral(0, "", 100072, "allow", "class页");
        dialog.dismiss();
    }

    @Override
    public void onDenied(int requestCode) {
        EventTracker.trackClickGeneral(0, "", 100072, "not allow", "class页");
        // Denied right after the request: open the notification settings instead
        if (System.currentTimeMillis() - AppState.permissionRequestTime < 300L) {
            activity.startActivity(NotificationPermissionUtils.createNotificationSettingsIntent(activity));
        }
    }
}
