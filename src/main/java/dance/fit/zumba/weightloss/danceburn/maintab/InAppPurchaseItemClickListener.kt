/*
 * Selects a subscription option in the SKU list. It marks only the tapped item as default, stores
 * it as selectedCost and selectedIndex, and refreshes the adapter. It then rewrites the purchase
 * button's title and price from the parsed SKU info.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import android.view.View
import android.widget.AdapterView
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter

class InAppPurchaseItemClickListener(val activity: InAppPurchaseActivity) : AdapterView.OnItemClickListener {
	override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		with(activity) {
			// Clearing every flag first leaves exactly one item marked default. The position is
			// used unchecked, so an out-of-range index throws.
			skuAdapter.items.forEach { it.setIsDefault(0) }
			skuAdapter.items[position].setIsDefault(1)
			selectedCost = skuAdapter.items[position]
			skuAdapter.notifyDataSetChanged()
			selectedIndex = position
			val newSkuInfo = SkuInfoHelper.parseSkuInfo(selectedCost?.productId, selectedCost?.productPrice)
			// The flag passed in is true once the cache holds any trial or purchase record, and
			// the result picks free-trial or full-access button text.
			val isFreeTrial = newSkuInfo.isFreeTrial(CommonCacheManager.getInstance().hasTrialRecord() || CommonCacheManager.getInstance().hasPurchaseRecord())
		if (isFreeTrial) {
			binding.purchaseButtonLayout.mediumTextView.setText(R.string.Start_your_7_Day_Free_Trial_nogoogles)
		} else {
			binding.purchaseButtonLayout.mediumTextView.setText(R.string.Start_your_7_Day_Full_Access_nogoogles)
		}
		binding.purchaseButtonLayout.bookTextViewSecond.text = PriceFormatter.formatPrice(newSkuInfo)
		}
    }
}
