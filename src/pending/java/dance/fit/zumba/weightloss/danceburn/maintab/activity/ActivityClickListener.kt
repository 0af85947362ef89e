/*
 * Dispatches a click by clickType. Type 0 closes the purchase history screen. Any other type
 * toggles the session rate screen's first option and refreshes its rating. Both branches report
 * the click to Sensors analytics after their action.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySessionRateBinding
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

class ActivityClickListener(private val activity: BaseActivity<*>, private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                (activity as PurchaseHistoryActivity).finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val activity = activity as SessionRateActivity
                val binding = activity.binding as ActivitySessionRateBinding
                // Flipping isSelected makes repeated clicks switch the option on and off;
                // refreshRating runs with the new state.
                binding.tvOptionFirst.isSelected = !binding.tvOptionFirst.isSelected
                activity.refreshRating()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
        }
    }

}
