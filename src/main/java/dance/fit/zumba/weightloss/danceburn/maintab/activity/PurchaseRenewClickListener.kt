/*
 * Opens the subscription cancellation page in the in-app browser for one purchase history entry,
 * after logging the click with that entry's payment type.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import config.AppState
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryDetails
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity

class PurchaseRenewClickListener(
    private val details: PurchaseHistoryDetails,
    private val activity: PurchaseHistoryDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        EventTracker.trackClickSourceV2(
            100203,
            "",
            "取消订阅",
            details.paymentType,
            "是"
        )
        val bundle = Bundle()
        val intent = Intent()
        intent.setClass(activity, WebBrowserActivity::class.java)
        // The order id is appended as a query parameter, so order 42 gives the cancellation URL
        // followed by ?order_id=42.
        bundle.putString("url", AppState.cancelSubscriptionUrl + "?order_id=" + details.orderId)
        // Both extras are packed into one Bundle that is attached to the intent before launch.
        bundle.putBoolean("is_hide_title_bar", true)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        // Auto-track reporting runs last, after the browser screen has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
