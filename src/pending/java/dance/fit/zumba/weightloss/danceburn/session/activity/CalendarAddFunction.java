/*
 * Callback for the add choice of a session reminder picker. It logs the choice and stores the
 * reminder time on SessionDetailActivity. If calendar write access is already granted, it adds the
 * calendar event at once; otherwise it first shows a permission hint dialog.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import androidx.core.content.ContextCompat;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PermissionHintDialog;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;

public final class CalendarAddFunction implements Function3 {
    public final SessionDetailActivity activity;

    public CalendarAddFunction(SessionDetailActivity sessionDetailActivity) {
        this.activity = sessionDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Calendar calendar = (Calendar) obj;
        Integer hour = (Integer) obj2;
        Integer minute = (Integer) obj3;
        SessionDetailActivity sessionDetailActivity = this.activity;
        EventTracker.trackClickGeneral(0, "", 100190, "add", sessionDetailActivity.sessionIdText);
        // Date millis plus the chosen time: hour 18 and minute 30 add 64,800,000 + 1,800,000 =
        // 66,600,000 ms. The value is set before the permission branch, so both paths see it.
        sessionDetailActivity.reminderTime = calendar.getTimeInMillis() + hour.intValue() * 3600000 + minute.intValue() * 60000;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(sessionDetailActivity, "android.permission.WRITE_CALENDAR") == 0) {
            sessionDetailActivity.addCalendarEvent();
            return null;
        }
        PermissionHintDialog permissionHintDialog = new PermissionHintDialog(sessionDetailActivity);
        permissionHintDialog.onConfirm = new CalendarPermissionRequest(this);
        permissionHintDialog.show();
        return null;
    }
}
