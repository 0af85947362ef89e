/*
 * Handles the cancel-subscription tap on ManageSubstriptionDetailsActivity: once detail data has
 * loaded, it either opens the order's web page or shows UnSubsriceDialog wired to a
 * UnsubscribeItemClickListener, and every path reports the click to analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.content.Intent
import android.view.View

import source.ApiConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.UnSubsriceDialog
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import tracker.DataTracker

class CancelSubscriptionClickListener(
    private val activity: ManageSubstriptionDetailsActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Before detailBean has loaded, the click is tracked and nothing else happens; this check
        // is what the !! below relies on.
        activity.detailBean ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        DataTracker.trackPageClick(0, "", 100135, "\u53d6\u6d88\u8ba2\u9605", activity.detailBean?.payment_type)
        if (activity.detailBean!!.is_show_auto_process == 1) {
            Intent().apply {
                setClass(activity, WebBrowserActivity::class.java)
                // The page gets the order id as a query parameter and hides its title bar.
                putExtra("url", "${ApiConfig.ORDER_URL}?order_id=${activity.orderId}")
                putExtra("is_hide_title_bar", true)
                activity.startActivity(this)
            }
        } else {
            val purchaseType = activity.detailBean?.purchase_type
            UnSubsriceDialog(activity).apply {
                show()
                // Purchase types 1 and 2 get their own event labels; null or any other value gets
                // the third.
                DataTracker.trackEvent(
                    10045,
                    when (purchaseType) {
                        1 -> "inapp"
                        2 -> "\u975ewebob\u4e09\u65b9\u8ba2\u9605"
                        else -> "webob"
                    }
                )
                binding.let {
                    // Only purchase type 2 swaps in a different message.
                    if (purchaseType == 2) {
                        it.mediumTextView.setText(R.string.change_gp_account_tips)
                    }
                }
                callback = UnsubscribeItemClickListener(
                    purchaseType, activity
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
