package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NextMonthClickListener(private val monthFragment: StatsMonthFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Step one month forward, then redraw.
        monthFragment.monthOffset++
        monthFragment.refreshCalendar()
        // After going forward, secondImage is always clickable and fully opaque.
        monthFragment.binding.secondImage.isEnabled = true
        monthFragment.binding.secondImage.alpha = 1f
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
