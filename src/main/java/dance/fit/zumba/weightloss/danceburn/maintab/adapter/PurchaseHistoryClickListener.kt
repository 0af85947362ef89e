/*
 * Opens the purchase history details screen for the tapped row, sending the item's id as
 * "purchase_history_item_id". It logs event 100131 first and reports the click to the Sensors
 * helper last.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.activity.PurchaseHistoryDetailsActivity
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryItem

class PurchaseHistoryClickListener(
    val adapter: PurchaseHistoryAdapter,
    val item: PurchaseHistoryItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The adapter's context, not the clicked view's, starts the activity.
        val context = adapter.context
        EventTracker.track(0, 100131, "", "订单")

        context.startActivity(Intent(context, PurchaseHistoryDetailsActivity::class.java).putExtra("purchase_history_item_id", item.id))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
