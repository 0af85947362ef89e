/*
 * Logs a button event, then opens WebBrowserActivity on ApiConfig.manageUrl. The url and
 * is_hide_title_bar extras are passed, with the title bar flag set to true.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Intent
import android.view.View
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import source.ApiConfig

class ManageSubscriptionClickListener(val activity: PurchaseHistoryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventTracker.logButtonEvent(0, 100131, "", "manage Subscription")
        val  intent = Intent()
        intent.setClass(activity, WebBrowserActivity::class.java)
        intent.putExtra("url", ApiConfig.manageUrl)
        intent.putExtra("is_hide_title_bar", true)
        activity.startActivity(intent)
    }
}
