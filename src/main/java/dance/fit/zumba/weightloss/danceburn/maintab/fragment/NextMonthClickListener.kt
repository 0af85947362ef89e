/*
 * Moves the monthly stats view one month forward by raising the fragment's month offset, reloading
 * the data, re-enabling the previous-month arrow and reporting the click to analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.FragmentStatsMonthBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NextMonthClickListener(private val monthFragment: StatsMonthFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // loadMonthData reads this offset, so it must change before the reload.
        monthFragment.monthOffset++
        monthFragment.loadMonthData()
        // After going forward, ivPreview is always clickable and fully opaque.
        (monthFragment.binding as FragmentStatsMonthBinding).ivPreview.isEnabled = true
        (monthFragment.binding as FragmentStatsMonthBinding).ivPreview.alpha = 1f
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
