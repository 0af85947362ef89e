/*
 * Static date helpers built on the default-zone Calendar. Some return formatted text for today,
 * for this week's bounds, or for a month's first or last day counted from the current month.
 * Others parse "yyyy-MM-dd" strings into milliseconds or into a day difference. Each call builds
 * its own SimpleDateFormat, so the methods share no state, and parse failures turn into 0.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class  DateUtils {

    /**
     * The result runs from 0 for Sunday to 6 for Saturday, because Calendar.DAY_OF_WEEK runs from
     * 1 (Sunday) to 7.
     */
    public static int getFirstDayOfMonthWeekday(int monthOffset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar currentMonth = Calendar.getInstance();

        int currentYear = currentMonth.get(Calendar.YEAR);
        int currentMonthIndex = currentMonth.get(Calendar.MONTH);

        // The Calendar is lenient by default, so a month index outside 0..11 carries into the
        // year: in December (11) an offset of +1 gives index 12, which is January 1 of the next
        // year.
        currentMonth.set(currentYear, currentMonthIndex + monthOffset, 1);

        return currentMonth.get(Calendar.DAY_OF_WEEK) - 1;
    }
    public static String getTodayDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar currentDate = Calendar.getInstance();

        return dateFormat.format(currentDate.getTime());
    }
    public static String getEndOfWeekDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd", Locale.ENGLISH);
        Calendar currentDate = Calendar.getInstance();

        // Weeks run Sunday to Saturday here: on a Wednesday (DAY_OF_WEEK 4, weekday 3) it adds 6 -
        // 3 = 3 days and lands on Saturday, formatted as month.day.
        int currentWeekDay = currentDate.get(Calendar.DAY_OF_WEEK) - 1;

        currentDate.add(Calendar.DAY_OF_MONTH, 6 - currentWeekDay);

        return dateFormat.format(currentDate.getTime());
    }
    public static String getStartOfWeekDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd", Locale.ENGLISH);
        Calendar currentDate = Calendar.getInstance();

        int currentWeekDay = currentDate.get(Calendar.DAY_OF_WEEK) - 1;

        // Subtracting the 0-based weekday lands on this week's Sunday; on a Sunday it subtracts 0.
        currentDate.add(Calendar.DAY_OF_MONTH, -currentWeekDay);

        return dateFormat.format(currentDate.getTime());
    }
    public static int getDaysBetween(String startDate, String endDate) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date start = formatter.parse(startDate);
            Date end = formatter.parse(endDate);

            long differenceInMillis = end.getTime() - start.getTime();
            long millisecondsPerDay = 24 * 60 * 60 * 1000;
            // The result is rounded rather than truncated, so a 23-hour day across a
            // daylight-saving change still counts as one day: 23 / 24 ≈ 0.96 rounds to 1.
            long daysDifference = Math.round((double) differenceInMillis / millisecondsPerDay);

            return (int) daysDifference;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure gives 0, the same result as two equal dates.
            return 0;
        }
    }
    public static String getLastDayOfMonth(int monthOffset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar currentMonth = Calendar.getInstance();

        int currentYear = currentMonth.get(Calendar.YEAR);
        int currentMonthIndex = currentMonth.get(Calendar.MONTH);

        currentMonth.set(currentYear, currentMonthIndex + monthOffset, 1);
        // roll wraps DAY_OF_MONTH inside the month without changing the month, so stepping back
        // one from day 1 gives that month's last day, whether 28, 29, 30 or 31.
        currentMonth.roll(Calendar.DAY_OF_MONTH, -1);

        return dateFormat.format(currentMonth.getTime());
    }


    public static String getFirstDayOfMonth(int monthOffset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar currentMonth = Calendar.getInstance();

        int currentYear = currentMonth.get(Calendar.YEAR);
        int currentMonthIndex = currentMonth.get(Calendar.MONTH);

        currentMonth.set(currentYear, currentMonthIndex + monthOffset, 1);

        return dateFormat.format(currentMonth.getTime());
    }


    public static long parseDateToMillis(String dateStr) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The result is local midnight of that day in milliseconds, or 0L when the text does
            // not parse.
            return sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    public static long parseDateTimeToMillis(String dateStr) {
        try {
            // This works like parseDateToMillis but also reads hours and minutes.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            return sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，需要加1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // It builds the same "yyyy-MM-dd" text as getTodayDate by hand, padding a month or day
        // below 10 with a zero.
        return year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (day < 10 ? ("0" + day) : day);
    }
    public static String getCurrentWeekMonday() {
        Calendar calendar = Calendar.getInstance();
        // The code steps back dayOfWeek - 1 days, or 6 days on a Sunday, so weeks start on Monday:
        // a Wednesday (3) goes back 2 days.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1; // 周日是0，周一是1，依此类推

        // 周日按7计算
        calendar.add(Calendar.DAY_OF_MONTH, -(dayOfWeek != 0 ? dayOfWeek : 7) + 1);
        // 设置为一天的开始（00:00:00）
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 月份从0开始，需要加1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (day < 10 ? ("0" + day) : day);
    }

    // The names some screens call these by.

    public static String currentDate() {
        return getCurrentDate();
    }

    /**
     * Both aliases delegate unchanged, so they return the same format as their targets.
     */
    public static String today() {
        return getTodayDate();
    }
}
