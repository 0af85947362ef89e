/*
 * Handles the login tap on the video splash. When login is available, it logs the click, marks the
 * splash as login-clicked and opens the email login screen with is_from_ob_goal set to true;
 * otherwise it only reports the click.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.view

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity

/**
 * 监听点击
 */
class SplashClickListener(private val splashView: VideoSplashView2) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!splashView.isLoginAvailable) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        EventTracker.trackClickWithPageInfo(0, 100251, "log in", "")

        // This is set before leaving the splash so that SplashCountdownEndRunnable skips its
        // countdown callback.
        splashView.isLoginClicked = true

        splashView.context.startActivity(
            Intent(splashView.context, LogInEmailActivity::class.java).putExtra(
                "is_from_ob_goal",
                true
            )
        )

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
