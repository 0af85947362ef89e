/*
 * Handles the "try now" button on GuideAppActivity by logging the click and sending the user to
 * another app. On a device flagged isLegacyDevice, it asks the package manager for that app's
 * launch intent. Otherwise it opens one of two web links in whatever viewer the system picks, and
 * the choice between the links depends on the source extra of the activity's intent.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Intent
import android.net.Uri
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class GuideAppOnClickListener(private val activity: GuideAppActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.trackClick(0, 100222, "try now", "")
        if (activity.isLegacyDevice) {
            val intent = activity.packageManager
                .getLaunchIntentForPackage("musclemonster.fitness.workout.home.gym.planner")
            // getLaunchIntentForPackage returns null when the package is not installed, so in that
            // case the click does nothing beyond tracking.
            intent?.let { activity.startActivity(it) }
        } else {
            // startActivity throws ActivityNotFoundException if nothing can handle the VIEW
            // intent. Catching it here keeps the Sensors call below running.
            try {
                // A missing extra becomes an empty string. That value, like any source other than
                // NotificationActivity, leads to the second link.
                val source = activity.intent.getStringExtra("source") ?: ""
                if (source == "NotificationActivity") {
                    val intent =
                        Intent("android.intent.action.VIEW", Uri.parse("https://partner-app.example/cZ0xG"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } else {
                    val intent =
                        Intent("android.intent.action.VIEW", Uri.parse("https://partner-app.example/dqdCQ"))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
