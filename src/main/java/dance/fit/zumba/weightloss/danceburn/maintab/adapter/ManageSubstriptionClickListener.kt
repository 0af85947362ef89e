/*
 * Opens the subscription order details screen for the tapped row, passing the row's order id as
 * the "order_id" extra. It logs event 100134 before starting the activity and reports the click to
 * the Sensors helper after it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import analytics.EventTracker
import android.content.Intent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.activity.ManageSubstriptionDetailsActivity
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ManageSubInfo

class ManageSubstriptionClickListener(
    val adapter: ManageSubstriptionAdapter, val info: ManageSubInfo, position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Read on each click, so the extra carries whatever order id the bean holds at tap time.
        val orderId = info.orderId
        // The activity is started from the adapter's context rather than the clicked
        // view's.
        val activityCallback = adapter.activityCallback
        EventTracker.track(0, 100134, "", "订单")
        val context = adapter.context
        context.startActivity(
            Intent(
                context, ManageSubstriptionDetailsActivity::class.java
            ).putExtra("order_id", orderId)
        );
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
