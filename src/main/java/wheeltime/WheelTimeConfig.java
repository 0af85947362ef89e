package wheeltime;

import android.view.View;

import java.util.List;

import adapter.MonthWheelAdapter;
import adapter.NumericWheelAdapter;
import dance.fit.zumba.weightloss.danceburn.view.pickerview.lib.WheelView;

/**
 * The state of the year/month/day date wheels: the selectable range (months 1-based), the wheels
 * in container, the year shown and the last index each wheel scrolled to.
 */
public class WheelTimeConfig {
    public int minYear;
    public int maxYear;
    public int minMonth;
    public int maxMonth;
    public int minDay;
    public int maxDay;
    public float lineSpacing;
    public int selectedYearIndex;
    public int selectedMonthIndex;
    public int selectedDayIndex;
    public View container;
    public int currentYear;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;

    /** The month wheel shows minMonth..12 in the first year, 1..maxMonth in the last, else 1..12. */
    void updateMonths() {
        int first = currentYear == minYear ? minMonth : 1;
        int last = currentYear == maxYear ? maxMonth : 12;
        monthWheel.setAdapter(new MonthWheelAdapter(first, last));
        monthWheel.setCurrentItem(Math.min(monthWheel.getCurrentItem(), last - first));
    }

    /** The day wheel shows the days of the month selected (31-day months in bigMonths, 30-day in smallMonths), cut to the range. */
    void updateDays(List<String> bigMonths, List<String> smallMonths) {
        int month = monthWheel.getCurrentItem() + (currentYear == minYear ? minMonth : 1);
        int last;
        if (bigMonths.contains(String.valueOf(month))) {
            last = 31;
        } else if (smallMonths.contains(String.valueOf(month))) {
            last = 30;
        } else {
            last = (currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0 ? 29 : 28;
        }
        int first = currentYear == minYear && month == minMonth ? minDay : 1;
        if (currentYear == maxYear && month == maxMonth) {
            last = Math.min(last, maxDay);
        }
        dayWheel.setAdapter(new NumericWheelAdapter(first, last));
        dayWheel.setCurrentItem(Math.max(0, Math.min(dayWheel.getCurrentItem(), last - first)));
    }
}
