/*
 * Confirms the appearance screen: logs a click labelled by the stored mode, then restarts from
 * SplashActivity if AppearanceActivity's mode differs from the stored one, or else just finishes;
 * AppearanceConfig is refreshed in both branches.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.Intent
import android.view.View

import app.AppearanceConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.maintab.SplashActivity
import tracker.DataTracker

class FifthClickListener(
    private val activity: AppearanceActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // mode and refresh are static; the instance is still fetched before each use
        AppearanceConfig.getInstance()
        val currentMode = AppearanceConfig.getMode()
        // Modes 0 and 1 each get their own label; every other value falls to the third.
        val currentModeName = when (currentMode) {
            0 -> "\u8ddf\u968f\u7cfb\u7edf"
            1 -> "\u6df1\u8272"
            else -> "\u6d45\u8272"
        }
        DataTracker.trackClick(
            0,
            100218,
            currentModeName,
            ""
        )

        // A differing mode starts SplashActivity in a cleared new task, with is_change_dark_mode
        // set; an unchanged mode only finishes this activity.
        if (activity.mode != currentMode) {
            val splash = Intent(activity.applicationContext, SplashActivity::class.java)
            splash.putExtra("is_change_dark_mode", true)
            splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(splash)

            AppearanceConfig.getInstance()
            AppearanceConfig.refresh()
        } else {
            AppearanceConfig.getInstance()
            AppearanceConfig.refresh()
            activity.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
