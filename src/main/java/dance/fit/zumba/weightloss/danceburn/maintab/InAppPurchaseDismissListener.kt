/*
 * When the purchase dialog is dismissed, logs one of two source events and then finishes the
 * activity. Nothing happens if the activity is already finishing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import analytics.EventTracker
import android.content.DialogInterface
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils

class InAppPurchaseDismissListener(
    val activity: InAppPurchaseActivity,
    val itemId: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        if (activity.isFinishing) return

        // While polling, event 10136 carries the poll count, the fixed code 10010 and the item id
        // joined by hyphens, so count 3 and item 7 give "3-10010-7". Otherwise event 10137 carries
        // only the item id.
        if (activity.isInAppPolling) {
            EventTracker.trackSourceEvent(
                10136,
                1,
                "",
                SourceReferUtils.getInstance().getSourceRefer().source,
                SourceReferUtils.getInstance().getSourceRefer().source_id,
                "轮询_单独购买",
                "${activity.inAppPollingCount}-10010-$itemId",
                2
            )
        } else {
            EventTracker.trackSourceEvent(
                10137,
                1,
                "",
                SourceReferUtils.getInstance().getSourceRefer().source,
                SourceReferUtils.getInstance().getSourceRefer().source_id,
                itemId.toString(),
                "",
                2
            )
        }

        // The activity is finished after either event is logged.
        activity.finish()
    }
}
