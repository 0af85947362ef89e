/*
 * Static helpers that read the device clock through Calendar and format or parse day strings,
 * mostly as yyyy-MM-dd. Each method creates its own Calendar and any formatter it uses, so calls
 * share no state. Parse failures are caught and reported as 0.
 */
package dance.fit.zumba.weightloss.danceburn.tools;


import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

//日期
public final class DateTimeUtils {

  /**
   * Compares a yyyyMMdd day with today after zeroing both calendars' time fields, returning -1 for
   * past, 1 for future and 0 for today; an unparseable string also yields 0, so it cannot be told
   * apart from today.
   */
  public static int compareDates(String dateStr) {
    try {
      // 定义日期格式
      SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
      Date date = sdf.parse(dateStr);
      // 获取日期的 Calendar 对象
      Calendar inputCalendar = Calendar.getInstance();
      inputCalendar.setTime(date);
      // 获取当前日期的 Calendar 对象
      Calendar currentCalendar = Calendar.getInstance();
      // 将时间设置为 00:00:00，以便只比较日期
      inputCalendar.set(Calendar.HOUR_OF_DAY, 0);
      inputCalendar.set(Calendar.MINUTE, 0);
      inputCalendar.set(Calendar.SECOND, 0);
      inputCalendar.set(Calendar.MILLISECOND, 0);

      currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
      currentCalendar.set(Calendar.MINUTE, 0);
      currentCalendar.set(Calendar.SECOND, 0);
      currentCalendar.set(Calendar.MILLISECOND, 0);
      // 比较日期
      if (inputCalendar.getTimeInMillis() < currentCalendar.getTimeInMillis()) {
        return -1; // 小于当前日期
      } else if (inputCalendar.getTimeInMillis() > currentCalendar.getTimeInMillis()) {
        return 1;  // 大于当前日期
      } else {
        return 0;  // 等于当前日期
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * 获取指定月份的第一天是星期几
   *
   * @param month 要查询的月份，0表示当前月份，-1表示上个月，1表示下个月
   * @return 月份的第一天是星期几，用数字表示，0表示星期日，1表示星期一，以此类推
   */
  public static int getFirstWeekdayOfMonth(int month) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Calendar calendar = Calendar.getInstance();
    // Month offsets past the year's ends roll over the year because Calendar is lenient: in
    // December, month 1 normalizes to January of the next year.
    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + month, 1);
    // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so subtracting 1 gives Sunday=0.
    return calendar.get(Calendar.DAY_OF_WEEK) - 1;
  }

  public static String getToday() {
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    return dateFormat.format(calendar.getTime());
  }

  public static String getWeekEnd() {
    DateFormat dateFormat = new SimpleDateFormat("MM.dd", Locale.ENGLISH);
    Calendar calendar = Calendar.getInstance();
    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    // Weeks here start on Sunday whatever the locale: on a Wednesday (DAY_OF_WEEK 4) this adds 3
    // days to reach Saturday, while getWeekStart subtracts 3 to reach Sunday.
    calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek + 1 + 6);
    return dateFormat.format(calendar.getTime());
  }

  public static String getWeekStart() {
    DateFormat dateFormat = new SimpleDateFormat("MM.dd", Locale.ENGLISH);
    Calendar calendar = Calendar.getInstance();
    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
    calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek + 1);
    return dateFormat.format(calendar.getTime());
  }

  public static int daysBetween(String str1, String str2) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      Date date1 = sdf.parse(str1);
      Date date2 = sdf.parse(str2);
      long diff = date2.getTime() - date1.getTime();
      // Rounding rather than truncating absorbs the hour gained or lost across a daylight-saving
      // change; the result is negative when str2 is earlier than str1.
      long days = Math.round(diff / (1000.0 * 60 * 60 * 24));
      return (int) days;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  public static String getMonthEnd(int i) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Calendar calendar = Calendar.getInstance();
    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + i, 1);
    // roll changes only the day field without carrying into the month, so stepping back from day 1
    // wraps to that month's last day, for example 29 in a leap-year February.
    calendar.roll(Calendar.DAY_OF_MONTH, -1);
    Date date = calendar.getTime();
    return format.format(date);
  }

  public static String getMonthStart(int i) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    Calendar cal = Calendar.getInstance();
    cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + i, 1);
    Date date = cal.getTime();
    return format.format(date);
  }

  public static long parseDate(String date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    try {
      Date d = simpleDateFormat.parse(date);
      // The time is midnight of that day in the device's default time zone; parse failures return
      // 0.
      return d.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return 0;
    }
  }

  public static long parseDateTime(String date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    try {
      Date d = simpleDateFormat.parse(date);
      return d.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return 0;
    }
  }

  public static String getTodayPadded() {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    // Calendar.MONTH is zero-based, hence the +1; a MONTH of 2 and a day of 5 give -03-05 after
    // padding.
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    StringBuilder timeBuilder = new StringBuilder();
    timeBuilder.append(year).append("-");
    timeBuilder.append(month < 10 ? (Object) ("0" + month) : (Object) Integer.valueOf(month)).append("-");
    timeBuilder.append(day < 10 ? (Object) ("0" + day) : (Object) Integer.valueOf(day));
    return timeBuilder.toString();
  }

  public static String getCurrentWeekMonday() {
    Calendar calendar = Calendar.getInstance();
    int w = calendar.get(Calendar.DAY_OF_WEEK) - 1;
    // Maps Sunday's 0 to 7 so weeks start on Monday: on a Sunday the calendar steps back six days,
    // unlike getWeekStart, which treats Sunday as the first day.
    w = w == 0 ? 7 : w;
    calendar.add(Calendar.DAY_OF_MONTH, -w + 1);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);

    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DAY_OF_MONTH);

    StringBuilder timeBuilder = new StringBuilder();
    timeBuilder.append(year).append("-");
    timeBuilder.append(month < 10 ? (Object) ("0" + month) : (Object) Integer.valueOf(month)).append("-");
    timeBuilder.append(day < 10 ? (Object) ("0" + day) : (Object) Integer.valueOf(day));
    return timeBuilder.toString();
  }
}
