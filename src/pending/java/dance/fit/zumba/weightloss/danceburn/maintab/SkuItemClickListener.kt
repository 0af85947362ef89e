/*
 * Handles a tap on a subscription option. It marks that option as the only default, records it as
 * the activity's selection and position, and updates the purchase button's label and price from
 * the parsed SKU info.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import android.widget.AdapterView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityNewInAppPurchaseBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils

class SkuItemClickListener(private val activity: InAppPurchaseActivity) :
        AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Clearing every item before setting the tapped one keeps exactly one isDefault 1 in the
        // adapter's data.
        for (item in activity.getPurchaseAdapter().dataSource) {
            (item as PurchaseBean).isDefault = 0
        }
        (activity.getPurchaseAdapter().dataSource[position] as PurchaseBean).isDefault = 1
        activity.selectedPurchase = (activity.getPurchaseAdapter().dataSource[position] as PurchaseBean)
        // The adapter is notified after the flags change, so every row redraws with the new
        // default.
        activity.getPurchaseAdapter().notifyDataSetChanged()
        activity.selectedPosition = position
        val skuInfo = SkuInfoHelper.parseSkuInfo(activity.selectedPurchase?.productId, activity.selectedPurchase?.productPrice)
        // The free-trial check gets true when trial is enabled or granted in CommonCacheManager.
        // Its result picks the start-free-trial or subscribe-now text.
        val isFreeTrial = skuInfo.isFreeTrial(
            CommonCacheManager.getInstance().isTrialEnabled() || CommonCacheManager.getInstance().isTrialGranted()
        )
        val mBinding = activity.mBinding as ActivityNewInAppPurchaseBinding
        if (isFreeTrial) {
            mBinding.purchaseButtonLayout.purchaseButtonText.setText(R.string.start_free_trial)
        } else {
            mBinding.purchaseButtonLayout.purchaseButtonText.setText(R.string.subscribe_now)
        }
        mBinding.purchaseButtonLayout.priceText.text = PriceTextUtils.getPriceText(skuInfo)
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }
}
