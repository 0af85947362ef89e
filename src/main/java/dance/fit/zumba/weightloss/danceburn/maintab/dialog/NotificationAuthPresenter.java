/*
 * Receives the result of a single permission request made for a dialog. Both outcomes are logged,
 * a grant closes the dialog, and a denial that arrives almost immediately opens the app's settings
 * screen. The dialog and the activity are supplied together at construction.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import androidx.fragment.app.FragmentActivity;

import analytics.EventTracker;
import source.ApiConfig;

import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils;
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;

public final class NotificationAuthPresenter extends PermissionSingleHelper.PermissionCallback {

    public final NotificationAuthDialog dialog;
    public final FragmentActivity activity;

    public NotificationAuthPresenter(NotificationAuthDialog dialog, FragmentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public final void onGranted() {
        EventTracker.trackPageAction(0, "", 100072, "allow", "class页");
        // Only a grant dismisses the dialog, and a denial leaves it open.
        this.dialog.dismiss();
    }

    @Override
    public final void onDenied(int code) {
        EventTracker.trackPageAction(0, "", 100072, "not allow", "class页");
        // A denial right after the request means the system dialog was not shown, so open the settings instead
        if (System.currentTimeMillis() - ApiConfig.permissionRequestTime < 300L) {
            // This depends on ApiConfig.permissionRequestTime being set when the request is made.
            // A denial 120 ms after the request opens settings, and one 500 ms after does not.
            this.activity.startActivity(PermissionUtils.getAppSettingsIntent(this.activity));
        }
    }
}
