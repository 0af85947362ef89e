/*
 * A click handler shared by several screens, where the integer type decides how target is cast and
 * what the click does. Type 0 marks dark as the selected appearance option and stores mode 1. Type
 * 1 only casts target to a banner view holder. Any other type calls onCloseClick on an
 * unlock-challenge listener. The click is reported to Sensors after the branch.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.adapter.RecommendBannerAdapter
import dance.fit.zumba.weightloss.danceburn.session.dialog.UnlockChallengeClickListener
import util.AppearanceConfig

class AppearanceSwitchClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Here target must be an AppearanceActivity, or the cast throws before any checkmark
            // changes.
            0 -> {
                (target as AppearanceActivity).binding.ivLightSelect.visibility = View.GONE
                (target).binding.ivDarkSelect.visibility = View.VISIBLE
                (target).binding.ivFollowSystemSelect.visibility = View.GONE
                // This mode must agree with the visible checkmark. Here that is mode 1 with the
                // dark checkmark.
                AppearanceConfig.getInstance().mode = 1
            }
            // Banner holders take no action on click
            1 -> target as RecommendBannerAdapter.RecommendBannerViewHolder
            else -> (target as UnlockChallengeClickListener).onCloseClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
