package dance.fit.zumba.weightloss.danceburn.maintab.fragment

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PreviousMonthClickListener(private val monthFragment: StatsMonthFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Step one month back, then redraw.
        monthFragment.monthOffset--
        monthFragment.refreshCalendar()
        // After going back, firstImage is always clickable and fully opaque.
        monthFragment.binding.firstImage.isEnabled = true
        monthFragment.binding.firstImage.alpha = 1f
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
