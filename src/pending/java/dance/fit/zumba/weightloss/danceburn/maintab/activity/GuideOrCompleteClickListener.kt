/*
 * Handles two clicks chosen by type. Type 0 logs a close click and closes the stretch guide
 * screen. Any other type records a hard feeling on the session complete screen. It first logs
 * whether the current user had already evaluated the session, then marks the session evaluated. It
 * then restyles the feeling views and reports the choice to the activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import androidx.core.content.ContextCompat
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.resetState
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences

/**
 * activity must be a GuideJustStretchAppActivity for type 0 and a SessionCompleteActivity
 * otherwise, or the cast in onClick throws.
 */
class GuideOrCompleteClickListener(
    private val activity: BaseActivity<*>,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> (activity as GuideJustStretchAppActivity).let {
                EventTracker.trackClickWithPageInfoV2(
                    0,
                    100246,
                    "关闭", ""
                )
                it.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> (activity as SessionCompleteActivity).let {
                // The fourth argument is "1" when this user had already evaluated the session and
                // "0" on the first evaluation.
                EventTracker.trackClickGeneralV2(
                    10005,
                    "选择感受-困难",
                    100005,
                    if (SessionConfig.getInstance()
                            .isSessionEvaluated(
                                it.getSessionId(), UserPreferences.getInstance()
                                    .uid
                            )
                    ) "1" else "0",
                    it.getSessionId().toString()
                )

                // Marking happens after the tracking call; if the two were swapped, every event
                // would report "1".
                SessionConfig.getInstance().setSessionEvaluated(
                    it.getSessionId(), UserPreferences.getInstance()
                        .uid
                )

                // The other two feeling views are reset so that only the hard option looks
                // selected, with a frown icon and red text.
                it.binding.let { binding ->
                    binding.easyFeelingView.resetState()
                    binding.normalFeelingView.resetState()
                    binding.hardFeelingIcon.setImageResource(R.drawable.session_rate_frown)
                    binding.hardFeelingText.setTextColor(
                        ContextCompat.getColor(
                            activity, R.color.red
                        )
                    )
                }
                // The activity is told about the choice only after the views have been restyled;
                // this path passes 3.
                it.onFeelingSelected(3)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
