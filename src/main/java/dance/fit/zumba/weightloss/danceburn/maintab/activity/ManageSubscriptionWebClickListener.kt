/*
 * Opens the subscription management page inside the app. It logs the click, then starts
 * WebBrowserActivity with the URL from ApiConfig and a flag to hide its title bar.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import config.ApiConfig

class ManageSubscriptionWebClickListener(private val activity: ManageSubstriptionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = activity
        EventTracker.trackClickEvent(0, 100134, "", "manage Subscription")
        val intent = Intent()
        // setClass makes this an explicit intent, so it goes straight to the in-app browser screen
        // and no chooser is shown.
        intent.setClass(context, WebBrowserActivity::class.java)
        // These extra keys are how the browser screen receives its page and title-bar setting. If
        // the key names differ from the ones it reads, it gets nothing.
        intent.putExtra("url", ApiConfig.manageSubscriptionUrl)
        intent.putExtra("is_hide_title_bar", true)
        context.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
