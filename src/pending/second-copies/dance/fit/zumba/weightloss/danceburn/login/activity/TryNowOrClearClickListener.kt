/*
 * Casts target to the screen each action value belongs to, so a mismatch throws ClassCastException
 * on click. The try-now handler either launches another installed app or opens a web page chosen
 * by the launching intent's source extra. The feeling handler mirrors the easy handler of
 * SessionActionClickListener for the medium choice.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.content.Intent
import android.net.Uri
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
 * action 0: clears the confirm password of [WebObUserSetPwdActivity]; 1: "try now" of [GuideAppActivity];
 * otherwise selects the "medium" feeling in [SessionCompleteActivity].
 */
class TryNowOrClearClickListener(private val target: BaseActivity, private val action: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                val activity = target as WebObUserSetPwdActivity
                (activity.binding as ActivityWebobUserSetPwdBinding).etConfirmPassword.setText("")
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
            1 -> {
                val activity = target as GuideAppActivity
                EventTracker.trackClickWithPageInfo(0, 100222, "try now", "")
                // isAppInstalled decides the path; the tracking event above is sent either way.
                if (activity.isAppInstalled) {
                    // open the installed app directly
                    val launchIntent = activity.packageManager
                        .getLaunchIntentForPackage("com.example.companion")
                    // getLaunchIntentForPackage returns null when the package has no launchable
                    // activity, and then the click only tracks.
                    if (launchIntent != null) {
                        activity.startActivity(launchIntent)
                    }
                } else {
                    // Only the web branch is wrapped; if startActivity throws there, for example
                    // ActivityNotFoundException when nothing handles ACTION_VIEW, the trace is
                    // printed and the click still reaches the auto-track call.
                    try {
                        val source = activity.intent.getStringExtra("source")
                        // A missing extra becomes an empty string, so only an exact
                        // NotificationActivity source takes the first page; anything else, an
                        // absent extra included, takes the second.
                        if ((source ?: "") == "NotificationActivity") {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/cZ0xG"))
                            // NEW_TASK lets the viewer open in a task of its own.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/dqdCQ"))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            activity.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
            else -> {
                val activity = target as SessionCompleteActivity
                // As in the easy handler, the flag argument is read before recordFeeling, so the
                // first pick for this session and user sends "0" and repeats send "1".
                EventTracker.trackClickGeneral(
                    10005,
                    "\u9009\u62e9\u611f\u53d7-\u4e2d\u7b49",
                    100005,
                    if (!SessionConfig.getInstance()
                            .isFeelingRecorded(activity.getSessionId(), UserPreferences.getInstance().getUserId())
                    ) "0" else "1",
                    activity.getSessionId().toString()
                )
                SessionConfig.getInstance()
                    .recordFeeling(activity.getSessionId(), UserPreferences.getInstance().getUserId())
                val binding = activity.binding as SessionCompleteActivityBinding
                // Hides easy and hard, leaving medium as the only visible feeling row.
                binding.llFeelingEasy.hide()
                binding.llFeelingHard.hide()
                binding.ivFeelingMedium.setImageResource(2131231318)
                binding.tvFeelingMedium.setTextColor(ContextCompat.getColor(activity, 2131099967))
                // 2 marks medium for onFeelingSelected; easy uses 1.
                activity.onFeelingSelected(2)
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
        }
    }
}
