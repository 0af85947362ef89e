/*
 * Confirm action of the calendar permission hint. A stored count of earlier runs decides whether
 * the system permission request or the app's settings page is shown, and the count goes up after
 * every run.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.app.ActivityCompat;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import kotlin.jvm.functions.Function0;

public final class CalendarPermissionRequest implements Function0 {
    public final CalendarAddFunction owner;

    public CalendarPermissionRequest(CalendarAddFunction calendarAddFunction) {
        this.owner = calendarAddFunction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int showCount = CommonCacheManager.getInstance().preferences.getInt("CalendarAuthorizeLabelShowCount", 0);
        CalendarAddFunction calendarAddFunction = this.owner;
        // A count of 0 or 1 asks the system, and 2 or more opens settings: runs one and two show
        // the request, and run three opens settings.
        if (showCount >= 2) {
            // Asked repeatedly already: send the user to the app settings instead
            calendarAddFunction.activity.isGoToSettings = true;
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            SessionDetailActivity sessionDetailActivity = calendarAddFunction.activity;
            intent.setData(Uri.fromParts("package", sessionDetailActivity.getPackageName(), null));
            sessionDetailActivity.startActivity(intent);
        } else {
            // Read and write calendar access are requested together, and 9001 is the request code
            // the permission result must match.
            ActivityCompat.requestPermissions(calendarAddFunction.activity, new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}, 9001);
        }
        CommonCacheManager commonCacheManager = CommonCacheManager.getInstance();
        // The count is re-read and raised on both branches, and apply() writes it in the
        // background.
        int newCount = commonCacheManager.preferences.getInt("CalendarAuthorizeLabelShowCount", 0) + 1;
        SharedPreferences.Editor editor = commonCacheManager.editor;
        editor.putInt("CalendarAuthorizeLabelShowCount", newCount);
        editor.apply();
        return null;
    }
}
