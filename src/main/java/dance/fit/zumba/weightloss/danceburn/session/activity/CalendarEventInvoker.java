/*
 * Callback that gets a picked date plus an hour and a minute. It logs an add event and stores the
 * combined start time on the session detail activity. It then saves to the calendar directly when
 * write permission is held. Otherwise it shows a permission hint dialog whose confirm step is a
 * CalendarPermissionAction bound to this invoker.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PermissionHintDialog;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;

public final class CalendarEventInvoker implements Function3<Calendar, Integer,  Integer, Object> {

    final SessionDetailActivity activity;

    public CalendarEventInvoker(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Calendar calendarInstance, Integer hourOfDay, Integer minute) {
        EventTracker.trackNamedEvent(0, "", 100190, "add", activity.sessionId);
        // Hour and minute are added as milliseconds to the calendar's time; e.g. 19:30 adds
        // 19*3600000 + 30*60000 = 70,200,000 ms.
        activity.sessionStartTime = calendarInstance.getTimeInMillis() +
                 hourOfDay * 60 * 60 * 1000 +
                  minute * 60 * 1000;
        // Without permission nothing is saved here, and the dialog's confirm step leads to a
        // permission request or the settings page.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            activity.saveToCalendar();
        } else {
            PermissionHintDialog dialog = new PermissionHintDialog(activity);
            dialog.onConfirm = new CalendarPermissionAction(this);
            dialog.show();

        }
        return null;
    }
}
