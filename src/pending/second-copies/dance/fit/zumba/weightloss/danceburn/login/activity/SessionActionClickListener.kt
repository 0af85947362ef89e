/*
 * Runs one of three click handlers chosen by action, casting target to the screen that handler
 * belongs to, so a mismatched target and action throw ClassCastException on click. The feeling
 * handler tracks whether a feeling was already stored for this session and user, then stores one.
 * It collapses the other choices and tells SessionCompleteActivity which one was picked.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.View
import androidx.core.content.ContextCompat
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityWebobUserSetPwdBinding
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCompleteActivityBinding
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideAppActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionCompleteActivity
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide

/**
 * 选择按钮单击侦听器
 * action 0: clears the password of [WebObUserSetPwdActivity]; 1: closes [GuideAppActivity];
 * otherwise selects the "easy" feeling in [SessionCompleteActivity].
 */
class SessionActionClickListener(private val target: BaseActivity, private val action: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                val activity = target as WebObUserSetPwdActivity
                (activity.binding as ActivityWebobUserSetPwdBinding).etPassword.setText("")
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
            1 -> {
                val activity = target as GuideAppActivity
                // The close event is sent before finish() ends the guide screen.
                EventTracker.trackClickWithPageInfo(0, 100222, "\u5173\u95ed", "")
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
            else -> {
                val activity = target as SessionCompleteActivity
                // The fourth argument is read before recordFeeling runs below, so the first pick
                // for a session sends "0" and any later pick sends "1".
                EventTracker.trackClickGeneral(
                    10005,
                    "\u9009\u62e9\u611f\u53d7-\u7b80\u5355",
                    100005,
                    if (!SessionConfig.getInstance()
                            .isFeelingRecorded(activity.getSessionId(), UserPreferences.getInstance().getUserId())
                    ) "0" else "1",
                    activity.getSessionId().toString()
                )
                SessionConfig.getInstance()
                    .recordFeeling(activity.getSessionId(), UserPreferences.getInstance().getUserId())
                val binding = activity.binding as SessionCompleteActivityBinding
                // Hiding the medium and hard rows leaves easy as the only visible feeling row.
                binding.llFeelingMedium.hide()
                binding.llFeelingHard.hide()
                // Restyles the easy row with fixed image and color resources.
                binding.ivFeelingEasy.setImageResource(2131231316)
                binding.tvFeelingEasy.setTextColor(ContextCompat.getColor(activity, 2131099967))
                // 1 stands for easy here; TryNowOrClearClickListener passes 2 for medium.
                activity.onFeelingSelected(1)
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
        }
    }
}
