/*
 * Binds a single subscription offer into one inc_item_forced_single_sku3 card. createItemBinding
 * checks the four required price text views before it builds IncItemForcedSingleSku3Binding, and
 * getItemCount pins the list to one row. bindItem parses the bean's product id and price through
 * SkuInfoHelper to fill the conversion, main, struck-through original and sub-price texts. When a
 * free trial applies, its text overwrites the conversion price set earlier in bindItem, and the
 * sub-price is always shown.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.IncItemForcedSingleSku3Binding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ForcedSingleSkuAdapter3(context: Context) :
    BaseRecyclerViewAdapter<PurchaseBean, IncItemForcedSingleSku3Binding>(context) {

    override fun createItemBinding(
        layoutInflate: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // The root must be a ConstraintLayout. attachToRoot is false because the RecyclerView
        // attaches rows.
        val view = layoutInflate.inflate(R.layout.inc_item_forced_single_sku3, parent, false)
        val rootLayout = view as ConstraintLayout
        // Id of the child being looked up, reported if it is missing
        var missingId = R.id.conversion_price_text
        // Lookups are nested so missingId always names the first child not found. All four must
        // exist for the binding to be returned.
        val originalPriceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.conversion_price_text)
        if (originalPriceText != null) {
            missingId = R.id.original_price_text
            val conversionPriceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.original_price_text)
            if (conversionPriceText != null) {
                missingId = R.id.price_text
                val priceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.price_text)
                if (priceText != null) {
                    missingId = R.id.sub_price_text
                    val subPriceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.sub_price_text)
                    if (subPriceText != null) {
                        return IncItemForcedSingleSku3Binding(
                            rootLayout,
                            originalPriceText,
                            conversionPriceText,
                            priceText,
                            subPriceText
                        )
                    }
                }
            }
        }
        // Only reached after a failed lookup. The message carries the full resource name of
        // missingId.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Always one row, whatever the data list holds, so only position 0 is ever bound.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val dataBean = data as PurchaseBean
        val binding = holder.binding as IncItemForcedSingleSku3Binding

        val mGoogleSkuInfo = SkuInfoHelper.parseSkuInfo(
            dataBean.productId,
            dataBean.productPrice
        )

        // The unit is appended for display. The bare conversion price is passed separately, with
        // 42 as setPriceText's last argument.
        val fullPrice = "" + dataBean.getConversionPrice(mGoogleSkuInfo) + dataBean.conversionPriceUnit
        CommonToolsUtils.setPriceText(
            binding.conversionPriceText,
            fullPrice,
            dataBean.getConversionPrice(mGoogleSkuInfo),
            42
        )

        binding.priceText.text = PriceFormatter.formatPrice(mGoogleSkuInfo)

        // The original price is struck through and visible only when isShowScribingPrice is 1. Its
        // text is still refreshed while hidden.
        if (dataBean.isShowScribingPrice == 1) {
            binding.originalPriceText.show()
        } else {
            binding.originalPriceText.hide()
        }

        binding.originalPriceText.text = PriceFormatter.strikethrough(
            mGoogleSkuInfo.baseSymbol + mGoogleSkuInfo.originalPrice +
                PriceTextUtils.getPeriodDescription(
                context,
                mGoogleSkuInfo
            )
        )

        // Set when the cache reports a subscription or a purchase. isFreeTrial uses it to decide
        // whether the trial offer applies.
        val isFirstPurchase =
            CommonCacheManager.getInstance().hasSubscription() || CommonCacheManager.getInstance().hasPurchased()

        val isFreeTrial = mGoogleSkuInfo.isFreeTrial(isFirstPurchase)
        if (isFreeTrial) {

            // This replaces the conversion-price text set by setPriceText above, so the trial
            // length is what shows. For example, a count of 7 fills free_trial_days with "7".
            binding.conversionPriceText.text =
                String.format(
                    context.getString(R.string.free_trial_days),
                    mGoogleSkuInfo.freeTrialNumberOfDays.toString()
                )

            binding.subPriceText.text =
                String.format(
                    context.getString(R.string.then_price),
                    "" + mGoogleSkuInfo.symbol + mGoogleSkuInfo.price
                )

            // Unlike the paid branch, the trial branch shows the sub-price regardless of
            // isShowPriceConversion.
            binding.subPriceText.show()

        } else {

            // In the paid case, visibility follows isShowPriceConversion == 1.
            if (dataBean.isShowPriceConversion == 1) {
                binding.subPriceText.show()
            } else {
                binding.subPriceText.hide()
            }

            // The localized prefix and a space come first, then symbol, price and period
            // description joined directly.
            binding.subPriceText.text =
                context.getString(R.string.forced_sku_then_price) + " " + mGoogleSkuInfo.symbol + mGoogleSkuInfo.price +
                    PriceTextUtils.getPeriodDescription(
                        context,
                        mGoogleSkuInfo
                    )
        }
    }

}
