/*
 * Fills the monthly stats screen with a calendar grid for the current month, then asks the
 * fragment to load that month's data. The share layout and the on-screen layout each get a
 * seven-column grid backed by the same adapter, so one setItems call updates both. The list holds
 * weekday headers first, then blank cells up to the first weekday, then one cell per day.
 * loadMonthData runs last, after the adapter already holds this skeleton.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import androidx.recyclerview.widget.GridLayoutManager
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setSafeClickListener
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsMonthBinding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.StatsData
import java.util.Calendar

class MonthCalendarPopulator(private val monthFragment: StatsMonthFragment) : Runnable {
    override fun run() {
        val activity = monthFragment.activity
        // As a Runnable it may run after the fragment's activity is gone or finishing, and then it
        // stops before touching the binding.
        if (activity == null || activity.isFinishing) return
        val binding = monthFragment.binding as FragmentStatsMonthBinding
        // Calendar.MONTH is zero-based, so it indexes monthName directly.
        binding.layoutShareStats.tvMonthTitle.text = monthFragment.monthName[Calendar.getInstance()[Calendar.MONTH]]
        binding.layoutShareStats.listView.layoutManager = GridLayoutManager(activity, 7)
        binding.layoutShareStats.listView.adapter = monthFragment.adapter
        binding.layoutStats.tvMonthTitle.text = monthFragment.monthName[Calendar.getInstance()[Calendar.MONTH]]
        binding.layoutStats.listView.layoutManager = GridLayoutManager(activity, 7)
        binding.layoutStats.listView.adapter = monthFragment.adapter
        val statsDataList: MutableList<StatsData?> = ArrayList<StatsData?>()
        for (date in monthFragment.weekName) {
            val statsData = StatsData()
            statsData.date = date
            statsDataList.add(statsData)
        }
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        // DAY_OF_WEEK is 1 for Sunday, so this counts blanks for a Sunday-first grid: a month
        // starting on Wednesday (4) gets 3 blank cells.
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
        for (i in 0..<dayOfWeek) statsDataList.add(StatsData())

        var count = 0
        // Days in the current month, for example 30 for April, so the cells run from "1" to "30".
        val actualMaximum = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        while (count < actualMaximum) {
            count++
            val statsData = StatsData()
            statsData.date = count.toString()
            statsDataList.add(statsData)
        }
        monthFragment.adapter.setItems(statsDataList)
        binding.ivShare.setSafeClickListener { monthFragment.share() }
        monthFragment.loadMonthData()
    }
}
