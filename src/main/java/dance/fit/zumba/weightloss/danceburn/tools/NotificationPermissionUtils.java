package dance.fit.zumba.weightloss.danceburn.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;

/**
 * The notification permission: whether the app may notify, asking for it (a runtime permission
 * from Android 13, a settings page before), and the answer handed to the screen's listener.
 * PermissionUtils, RequestPermissionUtils, ActivityUtils and DeviceStatusChecker are the same under
 * the names their callers use.
 */
public class NotificationPermissionUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * The system page of this app's notification settings.
     */
    public static Intent createNotificationSettingsIntent(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent getNotificationSettingsIntent(Context context) {
        return createNotificationSettingsIntent(context);
    }

    /**
     * The system page of this app's details.
     */
    public static Intent getAppSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Asks for the permission; the answer comes through handlePermissionResult when the system
     * asks the user, or at once when nothing needs to be asked.
     */
    public static void requestNotificationPermission(Activity activity, int requestCode,
                                                     PermissionSingleHelper.PermissionResultListener callback) {
        if (isNotificationEnabled(activity)) {
            if (callback != null) {
                callback.onGranted(requestCode);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
        } else if (callback != null) {
            callback.onDenied(requestCode);
        }
    }

    public static void handlePermissionResult(Activity activity, int requestCode, int[] grantResults,
                                              PermissionSingleHelper.PermissionResultListener callback) {
        if (callback == null) {
            return;
        }
        boolean granted = grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted || isNotificationEnabled(activity)) {
            callback.onGranted(requestCode);
        } else {
            callback.onDenied(requestCode);
        }
    }

    public static void onNotificationPermissionResult(Activity activity, int requestCode, int[] grantResults,
                                                      PermissionSingleHelper.PermissionResultListener callback) {
        handlePermissionResult(activity, requestCode, grantResults, callback);
    }
}
