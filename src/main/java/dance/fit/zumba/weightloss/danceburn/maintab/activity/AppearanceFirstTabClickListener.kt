/*
 * Selects the light option on the appearance screen. It shows only the light checkmark, hides the
 * dark and follow-system checkmarks, and stores mode 0 in AppearanceConfig.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import util.AppearanceConfig

class AppearanceFirstTabClickListener(private val activity: AppearanceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.ivLightSelect.visibility = View.VISIBLE
        activity.binding.ivDarkSelect.visibility = View.GONE
        activity.binding.ivFollowSystemSelect.visibility = View.GONE
        // The modes pair with checkmarks across the listeners: 0 is light here, 1 is dark in
        // AppearanceSwitchClickListener, and 2 is follow-system in
        // AppearanceSwitchAltClickListener.
        AppearanceConfig.getInstance().mode = 0
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
