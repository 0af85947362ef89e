/*
 * Confirm step of the calendar permission hint, driven by a prompt count kept in
 * CommonCacheManager preferences. While fewer than two prompts are recorded, it asks for
 * WRITE_CALENDAR and READ_CALENDAR at runtime. After that it opens this app's system details
 * settings page and sets pendingCalendarSave on the activity. Every call ends by adding one to the
 * stored count.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;

import kotlin.jvm.functions.Function0;

public final class CalendarPermissionAction implements Function0 {

    private final CalendarEventInvoker owner;

    public CalendarPermissionAction(CalendarEventInvoker owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        int count = CommonCacheManager.getInstance()
                .preferences.getInt("CalendarAuthorizeLabelShowCount", 0);
        // Counts 0 and 1 take the runtime request, so the settings page is reached from the third
        // confirm onward.
        if (count >= 2) {
            owner.activity.pendingCalendarSave = true;
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", owner.activity.getPackageName(), null);
            intent.setData(uri);
            owner.activity.startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(owner.activity, new String[]{
                    Manifest.permission.WRITE_CALENDAR,
                    Manifest.permission.READ_CALENDAR
            }, 9001);

        }

        CommonCacheManager manager = CommonCacheManager.getInstance();
        // The count is read again, and nothing has written it in between, so the stored value
        // becomes count + 1.
        int showCount = manager.preferences.getInt("CalendarAuthorizeLabelShowCount", 0) + 1;
        SharedPreferences.Editor editor = manager.editor;
        editor.putInt("CalendarAuthorizeLabelShowCount", showCount);
        editor.apply();
        return null;
    }
}
