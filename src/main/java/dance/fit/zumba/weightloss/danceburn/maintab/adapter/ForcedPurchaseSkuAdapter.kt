/*
 * Renders purchase options as selectable rows, each showing a label, a plan-period text, a main
 * price and a secondary price line. bindItem parses each PurchaseBean's product id and price into
 * sku info through SkuInfoHelper and builds the period text from the sku's type and period. It
 * then takes one of two paths. A free-trial path shows only the currency symbol as the main price
 * and returns early. A paid path shows the conversion price, passing the first row through
 * CommonToolsUtils.setPriceText with a leading part and giving other rows plain text. Bean flags
 * compared with 1 choose the selection and which secondary price appears.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import app.AppContextHolder
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.IncItemForcedSkuBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

class ForcedPurchaseSkuAdapter(context: Context) : BaseRecyclerViewAdapter<PurchaseBean, IncItemForcedSkuBinding>(context) {
    override fun bindItem(holder: ViewBindingHolder<*>, d: Any, position: Int) {
        val data = d as PurchaseBean
        val itemBinding = holder.binding as IncItemForcedSkuBinding
        // A row is selected only when isDefault equals 1. This is set on every bind so a recycled
        // row does not keep an earlier selection.
        itemBinding.root.isSelected = data.isDefault == 1
        // The label is hidden whenever CommonToolsUtils.isEmptyString reports it empty, and shown
        // with its text otherwise.
        if (CommonToolsUtils.isEmptyString(data.label)) {
            itemBinding.tvLabel.hide()
        } else {
            itemBinding.tvLabel.show()
            itemBinding.tvLabel.text = data.label
        }
        val skuInfo = SkuInfoHelper.parseSkuInfo(data.productId, data.productPrice)
        // suffix is always empty, so the last argument to setPriceText is an empty string whether
        // or not the row is the default.
        val suffix = ""
        // Yearly plans are shown in months: a 1-year sku puts "12" into past_month_s_plan and a
        // 2-year sku puts "24". Single-month and single-week plans use their own fixed strings,
        // and any other type gets an empty period.
        val periodStr = when(skuInfo.type) {
            SkuTypeEnum.YEAR-> {
                String.format(
                    AppContextHolder.context.getString(R.string.past_month_s_plan),
                    "${skuInfo.period * 12}"
                )
            }
            SkuTypeEnum.MONTH ->{
                if (skuInfo.period > 1) {
                    String.format(
                        AppContextHolder.context.getString(R.string.past_month_s_plan),
                        "${skuInfo.period}"
                    )
                } else {
                    AppContextHolder.context.getString(R.string.str_skuDetails_2)
                }
            }
            SkuTypeEnum.WEEK->{
                if (skuInfo.period > 1) {
                    String.format(
                        AppContextHolder.context.getString(R.string.past_week_s_plan),
                        "${skuInfo.period}"
                    )
                } else {
                    AppContextHolder.context.getString(R.string.str_skuDetails_3)
                }
            }
            else -> ""
        }
        itemBinding.tvPeriod.text = periodStr
        val context = context
        // If both flags are 1, the conversion text assigned next replaces this struck-through
        // original price, because both write to tvSubPrice.
        if (data.isShowScribingPrice == 1) {
            itemBinding.tvSubPrice.text = PriceFormatter.strikethrough("${skuInfo.baseSymbol}${skuInfo.originalPrice}${PriceTextUtils.getPeriodHint(context, skuInfo)}")
        }
        if (data.isShowPriceConversion == 1) {
            itemBinding.tvSubPrice.text = "${skuInfo.symbol}${skuInfo.price}${PriceTextUtils.getPeriodHint(context, skuInfo)}"
        }

        // isFreeTrial receives true when CommonCacheManager reports trials either enabled or
        // configured.
        if (skuInfo.isFreeTrial(CommonCacheManager.getInstance().isTrialEnabled() || CommonCacheManager.getInstance().isTrialConfigured())) {
            // On the trial path, the secondary line is visible only when price conversion is on.
            // Its text is then overwritten with the str_substitute_then sentence holding the full
            // price, replacing whatever was set above.
            if (data.isShowPriceConversion == 1) {
                itemBinding.tvSubPrice.show()
            } else {
                itemBinding.tvSubPrice.hide()
            }
            itemBinding.tvSubPrice.text = String.format(context.getString(R.string.str_substitute_then), "${skuInfo.symbol}${skuInfo.price}")
            // The main price on a trial row is just the currency symbol. On the first row it is
            // passed to setPriceText as both the full text and the leading part.
            val text = "${skuInfo.symbol}"
            if (position == 0) {
                CommonToolsUtils.setPriceText(itemBinding.tvPrice, text, text, if (data.isDefault == 1) "" else suffix)
            } else {
                itemBinding.tvPrice.text = text
            }
            // Returning here skips the visibility rule and conversion price below, which apply
            // only to non-trial rows.
            return
        }

        // The secondary price is visible whenever at least one of the two price flags is non-zero.
        if (data.isShowScribingPrice == 0 && data.isShowPriceConversion == 0) {
            itemBinding.tvSubPrice.hide()
        } else {
            itemBinding.tvSubPrice.show()
        }

        // If getConversionPrice gives "$1.99" and conversionPriceUnit2 is "/day", the result is
        // "$1.99/day".
        val conversionPrice = data.getConversionPrice(skuInfo) + data.conversionPriceUnit2
        if (position == 0) {
            // Part of the price before the last decimal separator, or before the unit when there is none
            val small = if (conversionPrice.contains(".") || conversionPrice.contains(",")) {
                // The later of "." and "," is used. With symbol "$", "$1.99/day" has its separator
                // at index 2, which is greater than 1, giving "$1". If the separator falls within
                // the symbol's length, the leading part is empty.
                val index = kotlin.math.max(conversionPrice.lastIndexOf("."), conversionPrice.lastIndexOf(","))
                if (index > skuInfo.symbol.length) {
                    conversionPrice.substring(0, index)
                } else
                    ""
            } else
                conversionPrice.substring(0, conversionPrice.indexOf("/"))
            // setPriceText receives the full price text and its leading part. How it styles the
            // two is decided in CommonToolsUtils.
            CommonToolsUtils.setPriceText(
                itemBinding.tvPrice, conversionPrice, small,
                if (data.isDefault == 1) "" else suffix
            )
        } else {
            // Rows after the first show the conversion price as plain text.
            itemBinding.tvPrice.text = conversionPrice
        }
    }

    override fun createItemBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        val view = inflater.inflate(R.layout.inc_item_forced_sku, parent, false)
        val layout = view as RConstraintLayout
        // id tracks the view being looked up, so the exception names the first missing one. The
        // two RView ids are only checked for presence and are not passed to the binding.
        var id = R.id.view_top_plus
        if (ViewBindings.findChildViewById<RView>(view, R.id.view_top_plus) != null) {
            id = R.id.view_progress
            if (ViewBindings.findChildViewById<RView>(view, R.id.view_progress) != null) {
                id = R.id.label_text
                val labelView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.label_text)
                if (labelView != null) {
                    id = R.id.original_price_text
                    val priceView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.original_price_text)
                    if (priceView != null) {
                        id = R.id.price_text
                        val periodView = ViewBindings.findChildViewById<FontRTextView>(view, R.id.price_text)
                        if (periodView != null) {
                            id = R.id.sub_price_text
                            val subPriceView = ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, R.id.sub_price_text)
                            if (subPriceView != null) {
                                // Reached only when all six lookups succeed.
                                return IncItemForcedSkuBinding(layout, labelView, priceView, periodView, subPriceView)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
