/*
 * Click handler on the subscription screen that logs a tracking event, then opens the in-app web
 * browser activity at the shared web URL with its title bar hidden.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import config.AppState

class ManageWebPageListener(private val subscriptionActivity:ManageSubstriptionActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        subscriptionActivity.run {
            EventTracker.trackClick(
                0,
                100134,
                "",
                "manage Subscription")
            Intent().apply {
                // Inside run, this@run is the subscription activity, which serves both as the
                // intent's context and as the starter. The URL comes from global app state, not
                // from this screen.
                setClass(this@run,WebBrowserActivity::class.java)
                putExtra("url",AppState.webUrl)
                putExtra("is_hide_title_bar",true)
                startActivity(this)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
