/*
 * Makes the tapped SKU row of ForcedPurchaseActivity the only default one, stores it and its index
 * on the activity, then rewrites the price button and reports the tap to analytics.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import android.widget.AdapterView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter

class ForcedPurchaseItemClickListener(
    private val activity: ForcedPurchaseActivity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Clearing every flag first keeps exactly one row marked; position must be a valid index
        // into dataSource or the lookup below throws.
        for (item in activity.getSkuAdapter().dataSource) {
            item.isDefault = 0
        }
        activity.getSkuAdapter().dataSource[position].isDefault = 1
        activity.selectedSku = activity.getSkuAdapter().dataSource[position]
        activity.getSkuAdapter().notifyDataSetChanged()
        activity.selectedSkuIndex = position
        val productInfo = SkuInfoHelper.parseSkuInfo(activity.selectedSku?.productId, activity.selectedSku?.productPrice)
        // isFreeTrial receives whether the cached user is VIP or subscribed; when it returns true
        // the button shows the free-trial label, otherwise the text from
        // PriceFormatter.formatPrice.
        if (productInfo.isFreeTrial(CommonCacheManager.getInstance().isVip || CommonCacheManager.getInstance().isSubscribed)) {
            activity.binding.tvWeekPrice.setText(R.string.forcedPurchase_btnText_freeTrialStart)
        } else {
            activity.binding.tvWeekPrice.text = PriceFormatter.formatPrice(productInfo)
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
