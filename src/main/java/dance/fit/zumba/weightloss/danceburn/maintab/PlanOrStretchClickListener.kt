/*
 * Handles two buttons, choosing the action by a type code. Type 0 on AllPlansActivity logs a back
 * click and finishes the screen. Any other type on GuideJustStretchAppActivity logs a "try now"
 * click. For premium users it launches the installed stretch app; for others it opens one of two
 * web links, chosen by the "source" extra of the activity's intent. The auto-track call runs after
 * either branch.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.content.Intent
import android.net.Uri
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.activity.GuideJustStretchAppActivity
import tracking.EventTracker

class PlanOrStretchClickListener(
        val activity: BaseActivity<*>,
        val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            TYPE_ALL_PLAN -> (activity as AllPlansActivity).apply {
                EventTracker.trackClick(0, 100271, "返回", "")
                finish()

            }

            else -> (activity as GuideJustStretchAppActivity).apply {
                EventTracker.trackClick(0, 100246, "try now", "")
                when(isPremium) {
                    // getLaunchIntentForPackage returns null when that package is not installed,
                    // and then ?.let does nothing, so the tap has no visible effect.
                    true -> packageManager.getLaunchIntentForPackage("dailybend.bend.stretch.flexibility.fitness.exercise.back")?.let {
                        startActivity(it)
                    }
                    // Failure to start the view intent, for example when no app can handle the
                    // link, is caught and only printed.
                    false -> try {
                        intent.getStringExtra("source").let {
                            // Only a source of exactly "NotificationActivity" selects the first
                            // link; a null or any other value selects the second.
                            if(it!=null && it.equals("NotificationActivity")){
                                // This local intent shadows the activity's intent property inside
                                // the branch.
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data =
                                        Uri.parse("https://partner-app.example/25iKX")
                                // FLAG_ACTIVITY_NEW_TASK starts the link handler in its own task.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                this@apply.startActivity(intent)
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data =
                                        Uri.parse("https://partner-app.example/bVDZM")
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                this@apply.startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        const val TYPE_ALL_PLAN = 0
    }
}
