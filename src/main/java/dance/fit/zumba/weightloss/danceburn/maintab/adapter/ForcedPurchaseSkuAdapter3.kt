/*
 * Binds a list of PurchaseBean subscription options into rows of inc_item_forced_sku3, one
 * selectable card per SKU. createItemBinding inflates the row and checks each required child
 * before it builds IncItemForcedSku3Binding. bindItem then reads the bean's display flags, parses
 * its product id and price through SkuInfoHelper, and fills the label, price, struck-through
 * original price, sub-price and conversion-price texts. Whether a free trial applies decides what
 * text the sub-price and conversion-price views get, and the cached subscription and purchase
 * state feeds that choice.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.R
import com.ruffian.library.widget.RConstraintLayout

import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.hide
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.show
import dance.fit.zumba.weightloss.danceburn.databinding.IncItemForcedSku3Binding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView

import kotlin.math.max

class ForcedPurchaseSkuAdapter3(context: Context) :
    BaseRecyclerViewAdapter<PurchaseBean, IncItemForcedSku3Binding>(context) {
    override fun createItemBinding(
        layoutInflate: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself. The
        // root must be an RConstraintLayout, or the cast throws ClassCastException.
        val view = layoutInflate.inflate(dance.fit.zumba.weightloss.danceburn.R.layout.inc_item_forced_sku3, parent, false)
        val rootLayout = view as RConstraintLayout
        // Id of the child being looked up, reported if it is missing
        var missingId = R.id.guideline
        // Each lookup sets missingId first and nests the next lookup inside its null check, so the
        // first child not found is the one named in the exception. The binding is returned only
        // when the Guideline and all five text views exist.
        if (ViewBindings.findChildViewById<Guideline>(view, R.id.guideline) != null) {
            missingId = dance.fit.zumba.weightloss.danceburn.R.id.conversion_price_text
            val originalPriceText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.conversion_price_text)
            if (originalPriceText != null) {
                missingId = dance.fit.zumba.weightloss.danceburn.R.id.label_text
                val labelText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.label_text)
                if (labelText != null) {
                    missingId = dance.fit.zumba.weightloss.danceburn.R.id.original_price_text
                    val conversionPriceText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.original_price_text)
                    if (conversionPriceText != null) {
                        missingId = dance.fit.zumba.weightloss.danceburn.R.id.price_text
                        val priceText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.price_text)
                        if (priceText != null) {
                            missingId = dance.fit.zumba.weightloss.danceburn.R.id.sub_price_text
                            val subPriceText = ViewBindings.findChildViewById<FontRTextView>(view, dance.fit.zumba.weightloss.danceburn.R.id.sub_price_text)
                            if (subPriceText != null) {
                                return IncItemForcedSku3Binding(
                                    rootLayout,
                                    rootLayout,
                                    originalPriceText,
                                    labelText,
                                    conversionPriceText,
                                    priceText,
                                    subPriceText
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindItem(holder: ViewBindingHolder<*>, data: Any, position: Int) {
        val dataBean = data as PurchaseBean
        val binding = holder.binding as IncItemForcedSku3Binding
        // Only isDefault == 1 selects the card. Any other value clears the selection, which also
        // resets a recycled row.
        binding.rootLayout.isSelected = dataBean.isDefault == 1

        // When CommonToolsUtils.isEmptyString reports the label empty, the tag is hidden.
        // Otherwise it is shown with the label text.
        if (CommonToolsUtils.isEmptyString(dataBean.label)) {
            binding.labelText.hide()
        } else {
            binding.labelText.show()
            binding.labelText.text = dataBean.label
        }

        val mGoogleSkuInfo = SkuInfoHelper.parseSkuInfo(
            dataBean.productId,
            dataBean.productPrice
        )

        binding.priceText.text = PriceFormatter.formatPrice(mGoogleSkuInfo)


        // The struck-through original price is visible only when isShowScribingPrice is 1. Its
        // text is set either way, so a hidden view still holds the current SKU's value.
        if (dataBean.isShowScribingPrice == 1) {
            binding.originalPriceText.show()
        } else {
            binding.originalPriceText.hide()
        }

        // Base symbol and original price are joined directly, then the period text from
        // PriceTextUtils is appended, and the whole string is struck through.
        binding.originalPriceText.text = PriceFormatter.strikethrough(
            mGoogleSkuInfo.baseSymbol + mGoogleSkuInfo.originalPrice +
                PriceTextUtils.getPeriodDescription(
                context,
                mGoogleSkuInfo
            ))


        // True when the cache reports hasSubscription or hasPurchased. isFreeTrial takes it to
        // decide whether the trial offer applies.
        val isFirstPurchase =
            CommonCacheManager.getInstance().hasSubscription() || CommonCacheManager.getInstance().hasPurchased()

        val isFreeTrial = mGoogleSkuInfo.isFreeTrial(isFirstPurchase)
        if (isFreeTrial) {

            // In both branches the sub-price visibility depends only on isShowPriceConversion ==
            // 1. The branch changes only the text it carries.
            if (dataBean.isShowPriceConversion == 1) {
                binding.subPriceText.show()
            } else {
                binding.subPriceText.hide()
            }

            // In the free-trial case the forced_sku_then_price_per_period template is filled with
            // symbol plus price. The conversion price becomes the symbol followed by 0, for
            // example "$0", and the same string is passed as both of setPriceText's text
            // arguments.
            binding.subPriceText.text =
                String.format(
                    context.getString(dance.fit.zumba.weightloss.danceburn.R.string.forced_sku_then_price_per_period),
                    "" + mGoogleSkuInfo.symbol + mGoogleSkuInfo.price
                )
            val showSymbolPrice = mGoogleSkuInfo.symbol + "0"
            CommonToolsUtils.setPriceText(binding.conversionPriceText, showSymbolPrice, showSymbolPrice, 30)
        } else {

            if (dataBean.isShowPriceConversion == 1) {
                binding.subPriceText.show()
            } else {
                binding.subPriceText.hide()
            }

            // In the paid case, symbol, price and period description are joined without
            // separators.
            binding.subPriceText.text =
                mGoogleSkuInfo.symbol + (mGoogleSkuInfo.price) +
                    PriceTextUtils.getPeriodDescription(
                    context,
                    mGoogleSkuInfo
                )

            // Conversion price and its unit are concatenated. The substring below skips
            // symbol.length characters, so it expects the string to start with the SKU symbol.
            val fullPrice = "" + dataBean.getConversionPrice(mGoogleSkuInfo) + dataBean.conversionPriceUnit

            // Example: fullPrice "$1.99/day" with symbol "$" gives lastIndexOf(".") = 2 and
            // lastIndexOf(",") = -1, so pointIndex = 2. Since 2 > 1, afterPrice = substring(1, 2)
            // = "1". Taking the later of the two separators handles both dot and comma styles.
            // With no separator, or one at or before the symbol's end, afterPrice is empty.
            val pointIndex = max(fullPrice.lastIndexOf("."), fullPrice.lastIndexOf(","))
            val afterPrice = if (fullPrice.contains(".") || fullPrice.contains(",")) {
                if (pointIndex > mGoogleSkuInfo.symbol.length) {
                    fullPrice.substring(mGoogleSkuInfo.symbol.length, pointIndex)
                } else {
                    ""
                }
            } else {
                ""
            }

            // The whole string and the integer part are passed to setPriceText with 30.
            CommonToolsUtils.setPriceText(binding.conversionPriceText, fullPrice, afterPrice, 30)
        }
    }

}
