/*
 * Follows the same pattern as SkipOrSkuClickListener. Action 0 tracks a back event and finishes
 * WebObUserSetPwdActivity without opening another screen. Any other value selects tile index 1 and
 * reports it to the view's listener.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.view.KeyEvent
import android.view.View
import analytics.EventTracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuVerticalView
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoFactory

/**
 * action 0: back button of [WebObUserSetPwdActivity]; otherwise selects the second sku of [ObPurchaseSkuVerticalView].
 */
class SkuOrBackClickListener(private val target: KeyEvent.Callback, private val action: Int): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                val activity = target as WebObUserSetPwdActivity
                EventTracker.trackClickWithPageInfo(0, 100262, "\u8fd4\u56de", "")
                activity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
            else -> {
                val skuView = target as ObPurchaseSkuVerticalView
                skuView.setSkuView1Color(false)
                // Tile 2 gets true and the others false, clearing whichever tile was set before.
                skuView.setSkuView2Color(true)
                skuView.setSkuView3Color(false)
                // get(1) needs skuList to hold at least two entries.
                val bean = skuView.skuList.get(1)
                skuView.selectedSku = bean
                skuView.selectedIndex = 1
                val info = SkuInfoFactory.create(bean.productId, skuView.selectedSku.productPrice)
                val listener = skuView.onSkuClickListener
                // The listener calls run only when onSkuClickListener is set; onSkuClick gets the
                // info first, then onSkuSelected gets 1.
                if (listener != null) {
                    listener.onSkuClick(info)
                    skuView.onSkuClickListener?.onSkuSelected(skuView.selectedIndex)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }
        }
    }
}
