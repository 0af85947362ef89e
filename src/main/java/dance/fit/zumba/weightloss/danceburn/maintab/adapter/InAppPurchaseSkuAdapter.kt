/*
 * Renders in-app purchase options as rows of inc_item_in_app_sku. createItemBinding verifies five
 * required children before it builds IncItemInAppSkuBinding. bindItem marks the default option
 * selected, toggles the label tag, and fills the price, full-price and conversion-price texts from
 * the SkuInfoHelper parse of the bean's product id and price. The per-period suffix on the price
 * text is read through AppContextHolder.context.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import app.AppContextHolder

import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.IncItemInAppSkuBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

/**
 * The protected constructor takes no arguments and hands null to BaseRecyclerViewAdapter as its
 * context.
 */
class InAppPurchaseSkuAdapter protected constructor(
) : BaseRecyclerViewAdapter<PurchaseBean, IncItemInAppSkuBinding>(null) {
    override fun createItemBinding(
        layoutInflate: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // The root must be an RConstraintLayout, and it is passed for the binding's first two
        // arguments. It is not attached to the parent here.
        val view = layoutInflate.inflate(R.layout.inc_item_in_app_sku, parent, false)
        val itemLayout = view as RConstraintLayout
        // Id of the child being looked up, reported if it is missing
        var missingId = R.id.label_text
        // Nested lookups keep missingId on the first absent child. The binding is returned only
        // when all five are present, including the RView background.
        val labelText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.label_text)
        if (labelText != null) {
            missingId = R.id.original_price_text
            val conversionPriceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.original_price_text)
            if (conversionPriceText != null) {
                missingId = R.id.price_text
                val priceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.price_text)
                if (priceText != null) {
                    missingId = R.id.sub_price_text
                    val fullPriceText = ViewBindings.findChildViewById<FontRTextView>(view, R.id.sub_price_text)
                    if (fullPriceText != null) {
                        missingId = R.id.bg_view
                        val bgView = ViewBindings.findChildViewById<RView>(view, R.id.bg_view)
                        if (bgView != null) {
                            return IncItemInAppSkuBinding(
                                itemLayout,
                                itemLayout,
                                labelText,
                                conversionPriceText,
                                priceText,
                                fullPriceText,
                                bgView
                            )
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup. The message names missingId's resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val dataBean = data as PurchaseBean
        val binding = holder.binding as IncItemInAppSkuBinding
        // Only isDefault == 1 selects the row. Any other value clears a selection left on a
        // recycled row.
        binding.itemLayout.isSelected = dataBean.isDefault == 1

        // The label is hidden when CommonToolsUtils.isEmpty reports it empty. Otherwise it is
        // shown with its text.
        if (CommonToolsUtils.isEmpty(dataBean.label)) {
            binding.labelText.hide()
        } else {
            binding.labelText.show()
            binding.labelText.text = dataBean.label
        }

        val mGoogleSkuInfo = SkuInfoHelper.parseSkuInfo(
            dataBean.productId,
            dataBean.productPrice
        )


        // The formatted price is followed by a space and the localized sku_per_period string.
        binding.priceText.text = PriceFormatter.formatPrice(mGoogleSkuInfo) + " " + AppContextHolder.context.getString(R.string.sku_per_period)

        // Symbol, price and period description are joined without separators.
        binding.fullPriceText.text =
             mGoogleSkuInfo.symbol + mGoogleSkuInfo.price +
                 PriceTextUtils.getPeriodDescription(context, mGoogleSkuInfo)

        // Every occurrence of the symbol is removed from the conversion price and the symbol is
        // prepended once, so there is one leading symbol. For example, symbol "$", conversion
        // "$0.99" and unit "/day" give "$" + "0.99" + "/day" = "$0.99/day". A conversion price
        // without the symbol gets the same result.
        binding.conversionPriceText.text = mGoogleSkuInfo.symbol + dataBean.getConversionPrice(mGoogleSkuInfo).replace(mGoogleSkuInfo.symbol, "") + dataBean.conversionPriceUnit
    }

}
