/*
 * Serves two buttons through one listener, chosen by mode: mode 0 is the skip button of
 * WebObUserSetPwdActivity, and any other mode is the log-in button of VideoSplashView2. The target
 * is typed as KeyEvent.Callback, which both Activity and View implement, and each branch's cast
 * must match the mode.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.WebObUserInfoActivity
import dance.fit.zumba.weightloss.danceburn.maintab.view.VideoSplashView2
import util.ActivityStackManager

class SkipOrLoginClickListener(private val target: KeyEvent.Callback, private val mode: Int) : View.OnClickListener {
    companion object {
        private const val DEFAULT_MODE = 0
    }

    override fun onClick(v: View) {
        target.let {
            when (mode) {
                DEFAULT_MODE -> {
                    // Skipping opens the main screen and also closes WebObUserInfoActivity from
                    // the activity stack, the same exit that onSignUpSuccess takes.
                    it as WebObUserSetPwdActivity
                    EventTracker.trackClick(0, 100262, "skip", "")
                    it.startActivity(Intent(it, DanceMainActivity::class.java))
                    ActivityStackManager.Holder.instance.finishActivity(WebObUserInfoActivity::class.java)
                    it.finish()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
                else -> {
                    it as VideoSplashView2
                    // A tap while the view refuses clicks does nothing except send the auto-track
                    // report.
                    if (!it.isCanClick) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    EventTracker.trackClick(
                        0,
                        100251,
                        "log in",
                        ""
                    )
                    // The view is marked done before the email login screen opens with the
                    // is_from_ob_goal extra set to true.
                    it.isDone = true
                    it.context.startActivity(Intent(it.context, LogInEmailActivity::class.java).putExtra("is_from_ob_goal",true))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }
        }
    }
}
