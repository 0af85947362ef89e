/*
 * Moves the monthly stats view one month back by lowering the fragment's month offset, reloading
 * the data, re-enabling the next-month arrow and reporting the click to analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsMonthBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PreviousMonthClickListener(private val monthFragment: StatsMonthFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // loadMonthData reads this offset, so it must change before the reload.
        monthFragment.monthOffset--
        monthFragment.loadMonthData()
        // After going back, ivNext is always clickable and fully opaque.
        (monthFragment.binding as FragmentStatsMonthBinding).ivNext.isEnabled = true
        (monthFragment.binding as FragmentStatsMonthBinding).ivNext.alpha = 1f
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
