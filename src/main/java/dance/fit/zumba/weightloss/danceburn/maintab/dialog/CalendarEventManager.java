package dance.fit.zumba.weightloss.danceburn.maintab.dialog;

import android.content.Context;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PeDay;
import dance.fit.zumba.weightloss.danceburn.tools.CalendarReminderHelper;

import java.util.Calendar;
import java.util.List;

/**
 * Writes the daily-practice reminder into the device calendar: one weekly event for each reminder
 * day (Calendar numbering, 1 is Sunday) at the reminder time "HH:mm".
 */
public final class CalendarEventManager {
    /** CalendarReminderHelper's event type that repeats weekly. */
    private static final int WEEKLY = 2;

    public final Context context;
    public final String time;
    public final List<PeDay> days;

    private CalendarEventManager(Context context, String time, List<PeDay> days) {
        this.context = context;
        this.time = time;
        this.days = days;
    }

    public static CalendarEventManager getInstance(Context context, String time, List<PeDay> days) {
        return new CalendarEventManager(context, time, days);
    }

    /** Each event starts on the day's next occurrence, today when the time is still ahead. */
    public void writeCalendar() {
        String[] hourMinute = time.split(":");
        for (PeDay day : days) {
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hourMinute[0].trim()));
            start.set(Calendar.MINUTE, Integer.parseInt(hourMinute[1].trim()));
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            start.add(Calendar.DAY_OF_MONTH, (day.getWeekDay() - start.get(Calendar.DAY_OF_WEEK) + 7) % 7);
            if (start.getTimeInMillis() < System.currentTimeMillis()) {
                start.add(Calendar.DAY_OF_MONTH, 7);
            }
            CalendarReminderHelper.addCalendarEvent(context, context.getString(R.string.daily_reminder_notification_title),
                    context.getString(R.string.daily_reminder_notification_message), start.getTimeInMillis(), WEEKLY);
        }
    }
}
