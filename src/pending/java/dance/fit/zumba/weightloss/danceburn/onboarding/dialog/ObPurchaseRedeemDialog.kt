/*
 * Shows a bottom-anchored purchase offer dialog built from the ObConfig purchase bean and its
 * matching SKU info. createBinding resolves every child view and throws with the name of the first
 * one absent. fillContent then writes the price texts and wires the two click targets, and onStart
 * sizes and positions the window. The main price is split so the digits before the last decimal
 * separator get their own text size, while flags on the bean show or hide the optional original
 * and struck prices. Outcomes reach the caller only through the onUnlock and onCancel callbacks.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.ruffian.library.widget.RConstraintLayout
import com.ruffian.library.widget.RView
import dance.fit.zumba.weightloss.danceburn.databinding.DialogObPurchaseRedeemBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseUtil
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView
import h7.ObConfig
import h7.PriceSuffixUtils
import h7.PriceTextUtils
import j5.ViewClickHelper
import m5.ViewUtils
import kotlin.math.max

class ObPurchaseRedeemDialog(context: Context) : ViewClickHelper<DialogObPurchaseRedeemBinding>(context, 0) {


    /**
     * Called on a throttled tap of the unlock button. The dialog stays open, so this callback
     * decides whether to dismiss it. The property is read at tap time, so it can be assigned after
     * fillContent runs.
     */
    var onUnlock: () -> Unit = {}
    /**
     * Called before dismiss when the empty area is tapped.
     */
    var onCancel: () -> Unit = {}

    override fun fillContent() {
        // Reads the shared config each time content is filled, so the dialog reflects the bean as
        // it is at that call.
        val purchaseBean = ObConfig.get().purchaseBean
        val skuInfo =
            PurchaseUtil.getSkuInfo(purchaseBean.productId, purchaseBean.productPrice)
        binding.tvUnit.text = purchaseBean.conversionPriceUnit
        binding.tvSymbol.text = skuInfo.symbol
        val priceWithUnit = purchaseBean.getConversionPrice(skuInfo)
        // The symbol has its own view, so it is removed from the amount text to avoid showing it
        // twice.
        val priceWithoutUnit = priceWithUnit.replace(skuInfo.symbol, "")
        // The last '.' or ',' counts as the decimal separator, whichever style the price uses; the
        // result is -1 when neither appears.
        val symbolIndex = max(priceWithoutUnit.lastIndexOf("."), priceWithoutUnit.lastIndexOf(","))
        // A separator at index 0, or no separator at all, leaves the text unstyled.
        if (symbolIndex > 0) {
            val spannableStringBuilder = SpannableStringBuilder(priceWithoutUnit)
            // Shrinks by 11 dp for each character before the separator past the first. For
            // example, "12.99" gives index 2 and 83 dp, and "1,234.56" gives index 5 and 50 dp for
            // "1,234".
            val size = 94 - ((symbolIndex - 1) * 11)
            val span = AbsoluteSizeSpan(size, true)
            // Only the part before the separator is resized; the separator and decimals keep the
            // view's own size.
            spannableStringBuilder.setSpan(span, 0, symbolIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvPrice.text = spannableStringBuilder
        } else binding.tvPrice.text = priceWithoutUnit

        // Only the value 1 shows the line price with the conversion unit; any other value hides
        // the view.
        if (purchaseBean.isShowPriceConversion == 1) {
            ViewUtils.show(binding.tvOriginalPrice)
            binding.tvOriginalPrice.text =
                PriceTextUtils.format(purchaseBean.getLinePrice(skuInfo) + purchaseBean.conversionPriceUnit)
        } else ViewUtils.hide(binding.tvOriginalPrice)

        // Same rule: only 1 shows the SKU's original price with its symbol.
        if (purchaseBean.isShowScribingPrice == 1) {
            binding.tvBaseTotalPrice.text =
                PriceTextUtils.format(skuInfo.symbol + skuInfo.originalPrice)
            ViewUtils.show(binding.tvBaseTotalPrice)
        } else ViewUtils.hide(binding.tvBaseTotalPrice)

        // Built from a string fetched by id, a space, the symbol, the SKU price and the suffix
        // that PriceSuffixUtils derives from the SKU.
        binding.tvPayPrice.text =
            mContext.getString(2131820895) + " " + skuInfo.symbol + skuInfo.price + PriceSuffixUtils.suffix(
                mContext, skuInfo
            )
        binding.tvPriceInfo.text = PriceTextUtils.forInfo(skuInfo)
        ViewUtils.throttleClick(binding.btnUnlock) {
            onUnlock.invoke()
        }
        // Tapping the empty area cancels: the callback runs first, then the dialog closes.
        ViewUtils.throttleClick(binding.viewEmpty) {
            onCancel.invoke()
            dismiss()
        }
    }

    /**
     * Resolves children in a fixed order, moving missingId forward before each lookup so the
     * exception names the first absent view. The root must be a LinearLayout, or the final cast
     * throws ClassCastException.
     */
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        val view = layoutInflater.inflate(2131492937, null, false)
        // id of the first child that could not be found
        var missingId = 2131296381
        val btnUnlock = ViewBindings.findChildViewById<RConstraintLayout>(view, 2131296381)
        if (btnUnlock != null) {
            missingId = 2131296652
            val headerLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131296652)
            if (headerLayout != null) {
                missingId = 2131296662
                val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131296662)
                if (contentLayout != null) {
                    missingId = 2131296885
                    val labelText = ViewBindings.findChildViewById<FontRTextView>(view, 2131296885)
                    if (labelText != null) {
                        missingId = 2131297075
                        val tvBaseTotalPrice =
                            ViewBindings.findChildViewById<CustomGothamBookTextView>(view, 2131297075)
                        if (tvBaseTotalPrice != null) {
                            missingId = 2131297166
                            val tvOriginalPrice =
                                ViewBindings.findChildViewById<CustomGothamMediumTextView>(view, 2131297166)
                            if (tvOriginalPrice != null) {
                                missingId = 2131297173
                                val tvPrice =
                                    ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, 2131297173)
                                if (tvPrice != null) {
                                    missingId = 2131297183
                                    val tvPriceInfo =
                                        ViewBindings.findChildViewById<CustomGothamBookTextView>(view, 2131297183)
                                    if (tvPriceInfo != null) {
                                        missingId = 2131297223
                                        val tvSymbol =
                                            ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, 2131297223)
                                        if (tvSymbol != null) {
                                            missingId = 2131297240
                                            val tvPayPrice =
                                                ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, 2131297240)
                                            if (tvPayPrice != null) {
                                                missingId = 2131297242
                                                val tvUnit =
                                                    ViewBindings.findChildViewById<CustomGothamBlackTextView>(view, 2131297242)
                                                if (tvUnit != null) {
                                                    missingId = 2131297262
                                                    val dividerView =
                                                        ViewBindings.findChildViewById<RView>(view, 2131297262)
                                                    if (dividerView != null) {
                                                        missingId = 2131297273
                                                        val viewEmpty =
                                                            ViewBindings.findChildViewById<LinearLayout>(view, 2131297273)
                                                        if (viewEmpty != null) {
                                                            return DialogObPurchaseRedeemBinding(
                                                                view as LinearLayout,
                                                                btnUnlock, headerLayout, contentLayout, labelText,
                                                                tvBaseTotalPrice, tvOriginalPrice, tvPrice, tvPriceInfo,
                                                                tvSymbol, tvPayPrice, tvUnit, dividerView, viewEmpty
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Force-unwrapped: a null window throws NullPointerException here.
        val window = window!!
        window.attributes.windowAnimations = 2131886832 // 添加动画
        // Transparent background, so only the layout's own drawing is visible around the content.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        // This is the same attributes object as the animation change above. Assigning it back at
        // the end applies every change, the animation included, in one update.
        val lp = window.attributes
        // Full screen width and height, pinned to the bottom, with the area behind dimmed to half.
        lp.width = mContext.resources.displayMetrics.widthPixels
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        lp.dimAmount = 0.5f
        window.attributes = lp
    }

    /**
     * Reported to ViewClickHelper as a bottom sheet.
     */
    override val isBottomSheet: Boolean
        get() = true
}
