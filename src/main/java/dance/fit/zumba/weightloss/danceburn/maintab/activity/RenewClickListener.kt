/*
 * Opens the subscription cancellation web page for an order after logging a cancel-subscription
 * button event.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import config.ApiConfig
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryDetails
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import tracker.EventTracker

class RenewClickListener(
    val details: PurchaseHistoryDetails,
    val activity: PurchaseHistoryDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackButtonClick(100203, "", "取消订阅", details.paymentType, "是")
        val intent = Intent()
        intent.setClass(activity, WebBrowserActivity::class.java)
        // The order id is appended as a query parameter by plain string concatenation, without any
        // URL encoding.
        intent.putExtra("url", ApiConfig.cancelSubscriptionUrl + "?order_id=" + details.orderId)
        // This extra asks the browser activity to open the page with its title bar hidden.
        intent.putExtra("is_hide_title_bar", true)
        activity.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
