/*
 * Logs a show event and makes the content and footer layouts visible. ProgressWatchTask posts it
 * to the UI thread once the PAG progress reaches 0.9.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.view.View
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityForcedPurchase4Binding

class ShowResultViewsTask(val activity: ForcedPurchaseActivity4) : Runnable {
    override fun run() {
        EventTracker.logShowEvent(10060, "\u7ed3\u679c\u9875")
        (activity.binding as ActivityForcedPurchase4Binding).contentLayout.visibility = View.VISIBLE
        (activity.binding as ActivityForcedPurchase4Binding).footerLayout.visibility = View.VISIBLE
    }
}
