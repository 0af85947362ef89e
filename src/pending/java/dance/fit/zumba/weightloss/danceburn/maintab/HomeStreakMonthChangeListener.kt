/*
 * Keeps the streak calendar's month header and arrow buttons in step with whatever month the
 * CalendarView shows, then asks HomeStreakActivity to load that month's data. The four Ref.IntRef
 * holders are shared by reference, so each callback reads their current values rather than copies
 * taken at construction.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.haibin.calendarview.CalendarView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

import kotlin.jvm.internal.Ref

class HomeStreakMonthChangeListener(
    @JvmField val activity: HomeStreakActivity,
    @JvmField val selectedYear: Ref.IntRef,
    @JvmField val selectedMonth: Ref.IntRef,
    @JvmField val todayYear: Ref.IntRef,
    @JvmField val todayMonth: Ref.IntRef
) : CalendarView.OnMonthChangeListener {

    /**
     * The previous arrow hides when the shown month equals selectedYear/selectedMonth, and the
     * next arrow hides when it equals todayYear/todayMonth; if both bounds are the same month,
     * both arrows hide.
     */
    override fun onMonthChange(year: Int, month: Int) {
        // Month is 1-based here, so month 1 reads index 0 of the activity's month-name list. The
        // special channel passes the year before the month name to the header format, and other
        // channels pass the month name first.
        if (CommonToolsUtils.isSpecialChannel()) {
            (activity.binding as ActivityHomeStreakBinding).tvMonth.text =
                    activity.getString(
                        R.string.calendar_header_format,
                        year.toString(),
                        (activity.getMonthNames.value as ArrayList<*>)[month - 1]
                    )
        } else {
            (activity.binding as ActivityHomeStreakBinding).tvMonth.text =
                    activity.getString(
                        R.string.calendar_header_format,
                        (activity.getMonthNames.value as ArrayList<*>)[month - 1],
                        year.toString()
                    )
        }
        (activity.binding as ActivityHomeStreakBinding).ivPrevMonth.visibility = if (selectedYear.element == year && selectedMonth.element == month) View.INVISIBLE else View.VISIBLE
        (activity.binding as ActivityHomeStreakBinding).ivNextMonth.visibility = if (todayYear.element == year && todayMonth.element == month) View.INVISIBLE else View.VISIBLE
        // Data loads only after the header and both arrows already reflect the new (year, month).
        activity.loadMonthData(year, month)
    }
}
