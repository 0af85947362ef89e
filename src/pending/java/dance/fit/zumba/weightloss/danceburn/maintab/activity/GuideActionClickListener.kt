/*
 * Shared click handler whose action depends on actionType. With 0, it treats the host as the
 * praise guide screen: it opens an external store page, logs the click and records the click time.
 * With any other value, it treats the host as the session detail screen and closes it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory

class GuideActionClickListener(private val activity: BaseActivity<*>,private val actionType:Int):View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts the activity to a specific type. Passing 0 with a non-praise host, or
        // any other value with a non-session host, throws ClassCastException.
        when(actionType) {
            0 -> {
                val guideUserPraiseActivity=activity as GuideUserPraiseActivity
                IntentFactory.openExternalLink(
                    guideUserPraiseActivity,
                    "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn")
                EventTracker.trackClick(
                    0,
                    100051,
                    "",
                    "get free premium")
                // The timestamp is stored on the praise activity after the link is opened.
                guideUserPraiseActivity.lastClickTime = System.currentTimeMillis()
            }
            else ->{
                val sessionDetailActivity = activity as SessionDetailActivity
                sessionDetailActivity.finish()
            }

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
