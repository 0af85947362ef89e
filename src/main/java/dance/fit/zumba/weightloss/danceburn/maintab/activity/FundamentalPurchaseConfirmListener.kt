/*
 * Handles the confirm click on the fundamental purchase screen. It stores the activity's source
 * and source id, then logs a deal click for the selected product using that source, and finally
 * closes the screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.maintab.bean.FuntamentalPurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import kotlin.jvm.internal.Ref

class FundamentalPurchaseConfirmListener(
    private val activity: FundamentalPurchaseActivity,
    private val purchaseConfig: Ref.ObjectRef<FuntamentalPurchaseBean.FuntamentalPurchaseSkuBean>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The source has to be set first because the tracking call below reads it back from the
        // same singleton.
        SourceReferUtils
            .getInstance()
            .setSource(activity.source, activity.sourceId)
        // purchaseConfig is a shared holder; its element must be set before any click, or the
        // non-null assertion throws.
        EventTracker.trackClickDealV2(
            10106, purchaseConfig.element!!.getProductId(), 1,
            SourceReferUtils.getInstance().getSourceRefer().source, SourceReferUtils.getInstance().getSourceRefer().source_id, 2
        )
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
