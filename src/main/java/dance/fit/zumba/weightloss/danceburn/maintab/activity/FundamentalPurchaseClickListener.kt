/*
 * Handles a tap on a purchase option: it stores the activity's source, logs a purchase-click event
 * with the product id, then closes the activity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.bean.FuntamentalPurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import tracker.EventTracker

class FundamentalPurchaseClickListener(
    val activity: FundamentalPurchaseActivity,
    val purchaseConfig: FuntamentalPurchaseBean.FuntamentalPurchaseSkuBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The source must be set first, because the next line reads it back from the same shared
        // SourceReferUtils instance for the event.
        SourceReferUtils.getInstance().setSource(activity.source, activity.sourceId)
        EventTracker.trackPurchaseClick(10106, purchaseConfig.productId, 1, SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id, 2)
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
