package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * The practice reminders written to the device calendar (see CalendarReminderHelper): one event
 * for each reminder day, repeating every week at the reminder time, with an alert at its start.
 */
public final class NotificationScheduler {

    /**
     * The eventType CalendarReminderHelper repeats weekly.
     */
    private static final int WEEKLY = 2;

    private NotificationScheduler() {
    }

    /**
     * Adds the reminder for the day of startTime; the request code tells the days apart to the
     * caller only.
     */
    public static void schedule(Context context, String title, String message, long startTime, int requestCode) {
        CalendarReminderHelper.addCalendarEvent(context, title, message, startTime, WEEKLY);
    }

    public static void scheduleNotification(Context context, String title, String message, long startTime, int noticeId) {
        schedule(context, title, message, startTime, noticeId);
    }

    /**
     * The app's calendar, created when the device has none; -1 when it cannot be had.
     */
    public static int getCalendarId(Context context) {
        return CalendarReminderHelper.getOrCreateCalendarId(context);
    }

    /**
     * Tells the user, briefly, that the reminders were set.
     */
    public static void showNotice(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
