/*
 * Handles two clicks by type. Type 0 copies the redeem code shown on the purchase-complete screen
 * to the clipboard. Any other value forwards to the CommonDialog's cancel callback. target must
 * match the type because each branch casts it directly, and afterwards the click goes to the
 * Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityPlusPurchaseCompleteBinding
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dialog.common.CommonDialog

class PlusPurchaseCopyClickListener(target: Any, type: Int) : View.OnClickListener {

    @JvmField
    val type: Int = type

    @JvmField
    val target: Any = target

    override fun onClick(v: View?) {
        when (this.type) {
            0 -> {
                val activity: BaseActivity = this.target as PlusPruchaseCompleteActivity
                EventTracker.trackClick(0, 100095, "", "复制兑换码")
                // The code is read from tvRedeemCode's text at click time, so whatever that view
                // shows at that moment is copied.
                CommonToolsUtils.copyToClipboard(
                    activity,
                    (activity.binding as ActivityPlusPurchaseCompleteBinding).tvRedeemCode.text.toString()
                )
            }
            else -> {
                val dialog = this.target as CommonDialog
                // With no itemClickListener set, the cancel click is silently dropped.
                dialog.params.itemClickListener?.onCancelClick(dialog)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
