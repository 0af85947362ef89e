/*
 * Handles the unsubscribe button on the subscription details screen, and does nothing while
 * detailBean is null. Otherwise it logs the click with the payment type and chooses one of two
 * paths. When is_show_auto_process is 1, it opens the web page with the order id appended.
 * Otherwise it shows the unsubscribe dialog, logs a page view labelled by purchase type and wires
 * up the dialog callback.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.UnSubsriceDialog
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import config.AppState

class UnsubscribeClickListener(private val detailsActivity:ManageSubstriptionDetailsActivity):View.OnClickListener {
    override fun onClick(v: View?) {
        detailsActivity.run {
            detailBean?.run {
                EventTracker.trackClickGeneral(
                    0,
                    "",
                    100135,
                    "取消订阅",
                    payment_type)
                if (detailBean!!.is_show_auto_process==1){
                    Intent().apply {
                        setClass(detailsActivity,WebBrowserActivity::class.java)
                        // The order id is appended as a query parameter; for example, order id 42
                        // yields webUrl followed by ?order_id=42.
                        putExtra("url",AppState.webUrl + "?order_id=" + detailsActivity.orderId.value)
                        putExtra("is_hide_title_bar",true)
                        startActivity(this)
                    }
                }else {
                    val purchase_type = detailBean?.purchase_type
                    val dialog = UnSubsriceDialog(detailsActivity)
                    dialog.show()

                    EventTracker.trackPageViewSimple(
                        10045,
                        when (purchase_type) {
                            2 -> "非webob三方订阅"
                            1 -> "inapp"
                            else -> "webob"
                        })

                    // Only type 2 replaces the dialog message with the third-party tip.
                    if (purchase_type == 2) {
                        dialog.binding.messageText.setText(R.string.lb_third_party_user_tip)
                    }

                    // The callback receives the purchase type and the activity, and it is attached
                    // after the dialog is already showing.
                    dialog.callback = UnsubscribeDialogListener(purchase_type, detailsActivity)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
