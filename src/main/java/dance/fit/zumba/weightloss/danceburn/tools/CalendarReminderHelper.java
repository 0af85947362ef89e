/*
 * Writes repeating reminder events into the system calendar through the CalendarContract content
 * provider, and deletes them again by title. addCalendarEvent first gets a calendar id from
 * getOrCreateCalendarId. That method reuses the first calendar that queryCalendarId finds, or
 * inserts a local calendar as a sync adapter and then queries again. Each event row gets a daily
 * or weekly recurrence rule and a 20-minute span, and a second insert adds a reminder row keyed by
 * the new event id. deleteCalendarEvents scans every event row and deletes the rows whose title
 * equals the given one.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.TimeZone;

public final class CalendarReminderHelper {
    /**
     * @param reminderStartTime 开始时刻时间戳（毫秒）
     * @param eventType 1-每天，其他-每周
     */
    // 添加日历事件
    public static void addCalendarEvent(Context context, String title, String description, long reminderStartTime, int eventType) {
        if (context == null) return;

        // A negative id means no calendar was found or created, so no event is written.
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) return;

        // 提醒开始时刻
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(reminderStartTime);
        // start ends up equal to reminderStartTime, because the Calendar round trip does not
        // change the millisecond value.
        long start = mCalendar.getTime().getTime();
        // 事件持续时间
        mCalendar.setTimeInMillis(start + 20*60*1000);
        // 20*60*1000 = 1,200,000 ms, so an event starting at 19:00 ends at 19:20 and repeats with
        // that same span.
        long end = mCalendar.getTime().getTime();

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);

        // 设置开始时间
        event.put(CalendarContract.Events.DTSTART, start);
        // Any eventType other than 1, including 0 or a negative value, gives a weekly repeat.
        // Under the iCalendar recurrence rules, that repeat falls on the weekday of DTSTART.
        String rules = "FREQ=WEEKLY";
        if(eventType == 1){ // 每天循环
            rules = "FREQ=DAILY";
        }
        event.put(CalendarContract.Events.RRULE,rules);

        // 设置结束时间
        event.put(CalendarContract.Events.DTEND, end);
        // 设置事件闹钟
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // 设置时区ID
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        //URI定位固定的字段
        Uri uri = Uri.parse("content://com.android.calendar/events");

        //向数据库内写入数据
        Uri newEvent= context.getContentResolver().insert(uri, event);
        // A null URI means the provider did not insert the event, so there is no id to attach a
        // reminder to. Otherwise ContentUris.parseId reads the trailing number of the URI, e.g.
        // ".../events/42" gives 42.
        if (newEvent == null) {
            return ;
        }

        //向Reminders表中写入对应事件的提醒数据
        ContentValues values = new ContentValues();
        //事件提醒的设定
        values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
        values.put(CalendarContract.Reminders.MINUTES, 0); // 0表示事件开始时刻提醒
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        // The result of the reminder insert is not checked, and the event row stays in place
        // either way.
        context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), values);

    }

    /**
     * Returns an id that events can be written to, or -1. Any calendar that already exists is
     * preferred, and a local one is created only when the query finds none.
     */
    public static int getOrCreateCalendarId(Context context) {

        int result = queryCalendarId(context);
        // The first calendar row wins, whatever account owns it.
        if (result >= 0) return result;

        // 添加一个默认的日历账户
        String nameVal = "DanceFitmePractice";
        String ACCOUNT_NAME = "DanceFitmeUID";
        String ACCOUNT_TYPE = "dance.fit.zumba.weightloss.danceburn";
        String calendarAccountDisplayName = "DanceFitme";
        TimeZone timeZone = TimeZone.getDefault();

        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME,nameVal);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME,ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE,ACCOUNT_TYPE);
        // 日历的名字
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarAccountDisplayName);
        value.put(CalendarContract.Calendars.VISIBLE, 1); // Nonzero to indicate calendars whose Events should be displayed in the Calendar application.
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // Marking the call as coming from a sync adapter, with the account name and type as query
        // parameters, is how the provider lets a client insert a calendar row.
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon().appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true").
                appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME).
                appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build();

        Uri uri2 = context.getContentResolver().insert(calendarUri, value);
        // A null URI gives -1, which skips the re-query and returns -1.
        long calendarId = uri2 == null ? -1 : ContentUris.parseId(uri2);
        if (calendarId >= 0) {
            // The id is read back through queryCalendarId instead of being taken from the insert
            // URI, so the result is whatever row that query yields first.
            result = queryCalendarId(context);
        } else {
            result = -1;
        }
        return result;
    }

    // 查询日历账户
    public static int queryCalendarId(Context context) {
        // Stays -1 in three cases: the cursor is null, the table has no rows, or reading the _ID
        // column throws.
        int result = -1;
        //定义系统内存数据库的调用
        ContentResolver cl = context.getContentResolver();
        //URI固定的字段名称
        Uri evenUri = CalendarContract.Calendars.CONTENT_URI;

        // A null projection fetches all columns, and with no selection every calendar row comes
        // back. Only the first row's _ID is used.
        Cursor cur = cl.query(evenUri, null, null, null, null);
        if (cur == null) return result;
        try {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                result = cur.getInt(cur.getColumnIndex(CalendarContract.Calendars._ID));
            }
        } catch (Exception e) {
            result = -1;
        } finally {
            // Closing in finally releases the cursor even after an exception.
            cur.close();
        }
        return result;
    }

    // 删除日历事件
    public static void deleteCalendarEvents(Context context, String title) {
        if (context == null) return;

        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.android.calendar/events");
        // Used only to name the two columns read per row; the query below passes a null projection
        // and fetches every column.
        String[] projection = {
                CalendarContract.Events.TITLE,
                CalendarContract.Events._ID};

        // With no selection, every event in every calendar is scanned, and titles are compared in
        // Java.
        Cursor eventCursor = resolver.query(uri, null, null, null, null);
        if (eventCursor == null) { // 查询返回空值
            return;
        }

        try {
            if (eventCursor.getCount() > 0) {
                // 游标向下移动
                eventCursor.moveToFirst();
                while (!eventCursor.isAfterLast()) {
                    String eventTitle = eventCursor.getString(eventCursor
                            .getColumnIndex(projection[0]));

                    // An empty or null title matches nothing, so no row is deleted. Otherwise the
                    // match is exact and case-sensitive.
                    if (!TextUtils.isEmpty(title) && title.equals(eventTitle)) {
                        int id = eventCursor.getInt(eventCursor
                                .getColumnIndex(projection[1]));
                        Uri deleteUri = ContentUris.withAppendedId(
                                Uri.parse("content://com.android.calendar/events"), id);
                        // Deleting by appended id removes just that row. A result of -1 stops the
                        // scan, so later matching rows stay.
                        int rows = resolver.delete(deleteUri, null, null);
                        if (rows == -1) {
                            return;
                        }
                    }
                    eventCursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Any exception ends the scan quietly, and rows already deleted stay deleted.
            return;
        } finally {
            eventCursor.close();
        }
    }
}
