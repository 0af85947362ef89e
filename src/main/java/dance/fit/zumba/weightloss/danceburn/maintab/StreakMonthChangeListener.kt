/*
 * Updates the streak screen each time the calendar moves to another month. It writes the localized
 * month title, hides the previous or next arrow at the range bounds, and loads that month's data.
 * The bounds arrive as Ref.IntRef holders, so the listener reads whatever values they hold at the
 * time of each change rather than values copied at construction.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import com.haibin.calendarview.CalendarView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityHomeStreakBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import kotlin.jvm.internal.Ref

class StreakMonthChangeListener(
    val activity: HomeStreakActivity,
    val selectedYear: Ref.IntRef,
    val selectedMonth: Ref.IntRef,
    val currentYear: Ref.IntRef,
    val currentMonth: Ref.IntRef
) :CalendarView.OnMonthChangeListener{
    override fun onMonthChange(year: Int, month: Int) {
        activity.run {
            // Both branches use the same month_year format string and differ only in argument
            // order.
            val displayString = if(CommonToolsUtils.isYearFirstLocale()) {
                // month is 1-based. For example, month 3 reads monthName[2]. Year-first locales
                // put the year before the month name.
                getString(R.string.month_year, year.toString(), monthName[month - 1])
            } else {
                getString(R.string.month_year, monthName[month - 1], year.toString())
            }

            (binding as ActivityHomeStreakBinding).tvMonth.text = displayString
            // 处理左右控制按钮的范围限制
            // 向左箭头：如果当前是选定时间，则不能再往左
            (binding as ActivityHomeStreakBinding).ivPreviousMonth.visibility = if (selectedYear.element == year && selectedMonth.element == month) View.INVISIBLE else View.VISIBLE
            // 向右箭头：如果当前是真实时间，则不能再往右
            (binding as ActivityHomeStreakBinding).ivNextMonth.visibility = if (currentYear.element == year && currentMonth.element == month) View.INVISIBLE else View.VISIBLE

            // The data load comes after the header and arrows are updated, for the month just
            // shown.
            getMonthData(year, month)
        }
    }
}
