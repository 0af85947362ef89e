/*
 * Renames NotificationPermissionUtils helpers under other names. The three checks report whether
 * notifications are enabled, the six intent builders all give this app's notification settings
 * page, and the request and result calls pass straight through. A screen calls requestPermission,
 * then passes its permission result to handleResult with the same listener.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;

/**
 * The notification permission (see NotificationPermissionUtils) under the names most screens use.
 */
public final class PermissionUtils extends NotificationPermissionUtils {

    public static boolean isNotifyEnabled(Context context) {
        return isNotificationEnabled(context);
    }

    /**
     * Despite the name, this checks whether notifications are enabled at all, not the
     * POST_NOTIFICATIONS grant.
     */
    public static boolean isPermissionGranted(Context context) {
        return isNotificationEnabled(context);
    }

    public static boolean hasPermission(Context context) {
        return isNotificationEnabled(context);
    }

    public static Intent getNotificationSettingIntent(Context context) {
        return createNotificationSettingsIntent(context);
    }

    public static Intent getNotifyPermissionIntent(Context context) {
        return createNotificationSettingsIntent(context);
    }

    public static Intent buildAuthIntent(Context context) {
        return createNotificationSettingsIntent(context);
    }

    public static Intent buildPermissionIntent(Context context) {
        return createNotificationSettingsIntent(context);
    }

    public static Intent getSettingsIntent(Context context) {
        return createNotificationSettingsIntent(context);
    }

    public static Intent buildSettingsIntent(Context context) {
        return createNotificationSettingsIntent(context);
    }

    /**
     * If notifications are already on, the listener hears onGranted at once. Below Android 13 with
     * them off, it hears onDenied at once and no dialog is shown.
     */
    public static void requestPermission(Activity activity, int requestCode,
                                         PermissionSingleHelper.PermissionResultListener callback) {
        requestNotificationPermission(activity, requestCode, callback);
    }

    /**
     * A refused dialog still reports onGranted when notifications turn out to be enabled. A null
     * listener makes this do nothing.
     */
    public static void handleResult(Activity activity, int requestCode, int[] grantResults,
                                    PermissionSingleHelper.PermissionResultListener callback) {
        handlePermissionResult(activity, requestCode, grantResults, callback);
    }

    public static void onNotifyPermissionResult(Activity activity, int requestCode, int[] grantResults,
                                                PermissionSingleHelper.PermissionResultListener callback) {
        handlePermissionResult(activity, requestCode, grantResults, callback);
    }
}
