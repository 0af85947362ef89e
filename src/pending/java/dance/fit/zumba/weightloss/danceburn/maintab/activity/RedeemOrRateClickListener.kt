/*
 * Handles two clicks chosen by type. Type 0 finishes the redeem screen. Any other type moves the
 * session rate screen from its rating panel to its feedback panel, first logging the chosen rating
 * label and then a page view for the feedback panel.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionRateActivity

/**
 * type must match the activity's class, or the cast in onClick throws ClassCastException.
 */
class RedeemOrRateClickListener(
    private val activity: BaseActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (activity as RedeemActivity).finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> (activity as SessionRateActivity).let {
                EventTracker.trackClickWithPageInfoV2(
                    0,
                    100153,
                    it.getRateLabel(), it.extraInfo
                )
                // isFromRate is set before the panels swap, marking that the feedback panel was
                // reached from the rating step.
                it.isFromRate = true
                it.binding.ratePanel.visibility = View.GONE
                it.binding.feedbackPanel.visibility = View.VISIBLE
                // The page view is logged once the feedback panel is visible; the button bars are
                // swapped afterwards.
                EventTracker.trackPageViewSimpleV2(10157, "")
                it.binding.rateButtonBar.visibility = View.GONE
                it.binding.feedbackButtonBar.visibility = View.VISIBLE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
