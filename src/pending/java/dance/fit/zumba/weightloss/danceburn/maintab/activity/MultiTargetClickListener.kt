/*
 * Handles clicks for two kinds of target. Type 0 opens the terms screen with argument 2 from a
 * forced purchase activity. Any other type selects the first SKU in a vertical SKU view: it
 * highlights that entry, stores it with index 0, parses its price info and notifies the view's
 * listener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.KeyEvent
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObPurchaseSkuVerticalView
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory

/**
 * 点击事件监听器
 */
class MultiTargetClickListener(private val target: KeyEvent.Callback, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                IntentFactory.openTermsActivity(target as ForcedPurchaseActivity5, 2)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val skuView = target as ObPurchaseSkuVerticalView
                skuView.setSkuView1Color(true)
                skuView.setSkuView2Color(false)
                skuView.setSkuView3Color(false)
                // skuList must hold at least one entry, or index 0 throws.
                val bean = skuView.skuList[0]
                skuView.selectedSku = bean
                skuView.selectedIndex = 0
                // selectedSku was assigned just above, so the non-null assertion holds here.
                val info = SkuInfoHelper.parseSkuInfo(bean.productId, skuView.selectedSku!!.productPrice)
                val listener = skuView.onSkuClickListener
                // The listener hears about the change only if one is set: first the parsed info,
                // then position 0.
                if (listener != null) {
                    listener.onSkuSelected(info)
                    skuView.onSkuClickListener!!.onSkuPositionChanged(skuView.selectedIndex)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }

    }
}
