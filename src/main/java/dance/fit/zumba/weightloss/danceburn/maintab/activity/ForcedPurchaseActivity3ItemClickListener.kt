/*
 * Same selection flow as ForcedPurchaseItemClickListener but for ForcedPurchaseActivity3: the
 * tapped SKU becomes the only default row, is stored with its index in selectedIndex, and the
 * price button is rewritten before the tap is tracked.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import android.widget.AdapterView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter

class ForcedPurchaseActivity3ItemClickListener(
    private val activity: ForcedPurchaseActivity3
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Resetting every row before flagging the tapped one keeps a single default; position must
        // index dataSource or the lookup throws.
        for (item in activity.skuAdapter.dataSource) {
            item.isDefault = 0
        }
        activity.skuAdapter.dataSource[position].isDefault = 1
        activity.selectedSku = activity.skuAdapter.dataSource[position]
        activity.skuAdapter.notifyDataSetChanged()
        activity.selectedIndex = position
        val productInfo = SkuInfoHelper.parseSkuInfo(activity.selectedSku?.productId, activity.selectedSku?.productPrice)
        // Non-trial products show the price with its period, as the page does when it loads.
        if (productInfo.isFreeTrial(CommonCacheManager.getInstance().isVip || CommonCacheManager.getInstance().isSubscribed)) {
            activity.binding.priceText.setText(R.string.forcedPurchase_btnText_freeTrialStart)
        } else {
            activity.binding.priceText.text = PriceFormatter.formatPrice(productInfo)
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
