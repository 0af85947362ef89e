/*
 * Sets up the weekly stats screen and requests the practice record for the current week. The
 * on-screen layout and the share layout each get a seven-column grid, the same adapter and a title
 * made of the week's start and end dates, with dots replaced by slashes. The adapter is seeded
 * with seven zero entries, so the grid shows a full week before data arrives. The week's first and
 * last dates are then formatted as yyyy-MM-dd with Locale.ENGLISH and passed to getPracticeRecord.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import androidx.recyclerview.widget.GridLayoutManager
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setSafeClickListener
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsWeekBinding
import dance.fit.zumba.weightloss.danceburn.tools.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeekCalendarSetup(private val weekFragment: StatsWeekFragment) : Runnable {
    override fun run() {
        val activity = weekFragment.activity
        if (activity == null || activity.isFinishing) return
        val binding = weekFragment.binding as FragmentStatsWeekBinding
        binding.layoutStats.titleText.text =
            DateUtils.getStartOfWeekDate().replace(".", "/") + "-" +
                    DateUtils.getEndOfWeekDate().replace(".", "/")
        binding.layoutStats.listView.layoutManager = GridLayoutManager(activity, 7)
        binding.layoutStats.listView.adapter = weekFragment.adapter
        binding.layoutShareStats.titleText.text =
            DateUtils.getStartOfWeekDate().replace(".", "/") + "-" +
                    DateUtils.getEndOfWeekDate().replace(".", "/")
        binding.layoutShareStats.listView.layoutManager = GridLayoutManager(activity, 7)
        binding.layoutShareStats.listView.adapter = weekFragment.adapter
        weekFragment.adapter.setItems(listOf(0, 0, 0, 0, 0, 0, 0))
        binding.ivShare.setSafeClickListener { weekFragment.share() }


// 获取周开始和结束日期
        val weekStartDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(
            Calendar.getInstance().apply {
                // Stepping back DAY_OF_WEEK − 1 days lands on Sunday: on a Wednesday (4) it moves
                // back 3 days.
                add(
                    Calendar.DAY_OF_MONTH,
                    -(get(Calendar.DAY_OF_WEEK) - 1)
                )
            }.time)
        val weekEndDate = SimpleDateFormat(
            "yyyy-MM-dd", Locale.ENGLISH
        ).format(
            Calendar.getInstance().apply {
                // Six more days gives Saturday of the same week, so on a Wednesday this moves 3
                // days forward.
                add(
                    Calendar.DAY_OF_MONTH,
                    -(get(Calendar.DAY_OF_WEEK) - 1) + 6
                )
            }.time)

        weekFragment.getPracticeRecord(weekStartDate, weekEndDate)
    }
}
