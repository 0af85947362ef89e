/*
 * A click handler shared by several screens, where the integer type decides how target is cast and
 * what the click does. Type 0 makes follow-system the selected appearance option and stores mode
 * 2. Type 1 only casts target to a banner view holder. Any other type closes the unlock-challenge
 * dialog through its listener. After the branch the click is reported to Sensors.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.RecommendBannerAdapter
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockChallengeClickListener
import util.AppearanceConfig

class AppearanceSwitchAltClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Here target must be an AppearanceActivity, or the cast throws ClassCastException
            // before any view changes and before tracking.
            0 -> {
                (target as AppearanceActivity).binding.ivLightSelect.visibility = View.GONE
                (target).binding.ivDarkSelect.visibility = View.GONE
                (target).binding.ivFollowSystemSelect.visibility = View.VISIBLE
                // This mode must match the checkmark left visible above. Here that is mode 2 with
                // the follow-system checkmark.
                AppearanceConfig.getInstance().mode = 2
            }
            // Banner holders take no action on click
            1 -> target as RecommendBannerAdapter.RecommendBannerViewHolder
            else -> (target as UnlockChallengeClickListener).onCloseClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
