package dance.fit.zumba.weightloss.danceburn.maintab;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * The streak calendar's day filter: days after today cannot hold practice, so they are shown as
 * out of reach and a tap on them does nothing.
 */
public final class CalendarInterceptListener implements CalendarView.OnCalendarInterceptListener {

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        int key = calendar.getYear() * 10000 + calendar.getMonth() * 100 + calendar.getDay();
        int todayKey = today.get(java.util.Calendar.YEAR) * 10000
                + (today.get(java.util.Calendar.MONTH) + 1) * 100 + today.get(java.util.Calendar.DAY_OF_MONTH);
        return key > todayKey;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }
}
