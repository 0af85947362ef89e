/*
 * Adds and removes one device-calendar event for each day index through the content resolver's
 * calendar tables, each event with an alert row of its own. The inserted event id is stored in
 * MemberManager's preferences under the day index, and deleteReminderEvent reads that id back to
 * delete the row. The start time is computed fresh on each add from the stored notice time, so
 * changing that time affects only events added afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.Calendar;
import java.util.TimeZone;

import dance.fit.zumba.weightloss.danceburn.R;

/**
 * The daily practice reminder in the device calendar, one event a day: the event of day index i
 * (0 is today) starts at the stored reminder time and alerts at its start. Each event's id is kept
 * under its day index so that the reminder can be taken out again.
 */
public final class CalendarReminderUtils {
    /**
     * The day index is appended to this key, so day 2 uses calendar_reminder_event_2. Adding the
     * same index twice replaces the stored id with the later event's id.
     */
    private static final String EVENT_ID_KEY = "calendar_reminder_event_";

    private CalendarReminderUtils() {
    }

    public static void addReminderEvent(Context context, int dayIndex) {
        int calendarId = CalendarReminderHelper.getOrCreateCalendarId(context);
        // A negative id means no calendar could be found or made, so nothing is inserted or
        // stored.
        if (calendarId < 0) return;
        long start = reminderTime(dayIndex);
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, context.getString(R.string.daily_reminder_notification_title));
        event.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.daily_reminder_notification_message));
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, start);
        // Each event lasts 20 minutes: 20 × 60 × 1000 = 1,200,000 ms after its start.
        event.put(CalendarContract.Events.DTEND, start + 20 * 60 * 1000);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri newEvent = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        // Without a returned uri there is no event id, so no reminder row and no stored id are
        // written.
        if (newEvent == null) return;
        long eventId = ContentUris.parseId(newEvent);
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
        // Zero minutes before the start, so the alert fires exactly when the event begins.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
        MemberManager.getInstance().editor.putLong(EVENT_ID_KEY + dayIndex, eventId);
        MemberManager.getInstance().save();
    }

    public static void deleteReminderEvent(Context context, int dayIndex) {
        long eventId = MemberManager.getInstance().preferences.getLong(EVENT_ID_KEY + dayIndex, -1);
        // -1 is the default when no id was stored for that day, so deleting a day that was never
        // added does nothing.
        if (eventId < 0) return;
        context.getContentResolver().delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId), null, null);
        // The key is dropped after the delete, so a second call for the same day returns early.
        MemberManager.getInstance().editor.remove(EVENT_ID_KEY + dayIndex);
        MemberManager.getInstance().save();
    }

    /** Day dayIndex from today at the reminder time ("HH:mm"). */
    private static long reminderTime(int dayIndex) {
        // With no colon the minute falls back to 0. A part that is not a number makes
        // Integer.parseInt throw NumberFormatException.
        String[] time = MemberManager.getInstance().getLocalNoticeTime().split(":");
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over month and year ends: index 3 on the 30th of a 31-day
        // month gives the 2nd of the next month. Hour and minute are then set on that day in the
        // default time zone.
        calendar.add(Calendar.DAY_OF_MONTH, dayIndex);
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0].trim()));
        calendar.set(Calendar.MINUTE, time.length > 1 ? Integer.parseInt(time[1].trim()) : 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
