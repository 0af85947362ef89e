/*
 * Shows a redeem offer for one product in a centered dialog with a glowing light effect.
 * bindRedeemConfig turns the product id and raw price into a per-period price line and can show
 * the real price below it. It also wires the buy area and the image. Tapping the buy area logs a
 * click and, when purchaseCallback is set, passes a PurchaseBean for the product to it. Tapping
 * the image logs an event only when a callback is set, and always dismisses. isVip chooses between
 * two event ids for every purchase click logged here.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import analytics.EventTracker
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.AppContextHolder
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRedeemPayBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils
import mvp.BaseDialog

class VipForcePurchaseRedeemDialog(context: Context, themeResId: Int) : BaseDialog<ViewBinding>(context, themeResId) {

    /**
     * While this is null, buy-area taps log only the first event and start nothing.
     */
    var purchaseCallback: OnBtnClickListener? = null

    /**
     * Chooses event id 10111 when true and 10110 when false.
     */
    var isVip: Boolean = false

    fun interface OnBtnClickListener {
        fun onClick(product: PurchaseBean)
    }

    override fun getThemeResId(): Int {
        return R.style.LightEffectDialogTheme
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun setupViews() {
        (binding as DialogRedeemPayBinding).lightEffectView.setGlowEnabled(true)
        setCanceledOnTouchOutside(false)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogRedeemPayBinding.inflate(layoutInflater)
    }

    /**
     * priceConversion picks which per-period price from skuInfo is shown: 2 is month, 3 is day, 4
     * is year, and any other value is week. The same value picks the matching unit string, so the
     * number and its unit always agree.
     */
    fun bindRedeemConfig(config: ForcedPurchaseConfigTemplate.RedeemConfig, productId: String, productPrice: String) {
        val binding = this.binding as DialogRedeemPayBinding
        val skuInfo = SkuInfoHelper.parseSkuInfo(productId, productPrice)
        var str = skuInfo.weekPrice
        when (config.priceConversion) {
            2 -> {
                str = skuInfo.monthPrice
            }
            3 -> {
                str = skuInfo.dayPrice
            }
            4 -> {
                str = skuInfo.yearPrice
            }
        }
        val priceText = "${skuInfo.symbol}$str"
        val periodResId = when (config.priceConversion) {
            4 -> R.string.price_unit_per_year
            3 -> R.string.price_unit_per_day
            2 -> R.string.price_unit_per_month
            else -> R.string.price_unit_per_week
        }
        val periodText = AppContextHolder.appContext.getString(periodResId)
        val format = "$priceText$periodText"
        try {
            // enlarge the price between the currency symbol and the "/" separator
            val spannable = SpannableStringBuilder(format)
            // The span is 22dp, since the true flag means dip, and runs from just after the symbol
            // to the first "/". Given a text like "$1.99/wk", it enlarges "1.99". If the text has
            // no "/", indexOf returns -1, setSpan throws, and the catch shows the plain text
            // instead.
            spannable.setSpan(
                AbsoluteSizeSpan(22, true),
                skuInfo.symbol.length,
                format.indexOf("/"),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.firstTextView.text = spannable
        } catch (e: Exception) {
            binding.firstTextView.text = format
        }
        // A value of 1 shows the full price with its period hint on the third line. Any other
        // value hides that line.
        if (config.isShowRealPrice == 1) {
            val businessStr =
                "${skuInfo.symbol}${skuInfo.price}${PriceTextUtils.getPeriodHint(mContext, skuInfo)}"
            binding.thirdTextView.visibility = View.VISIBLE
            binding.thirdTextView.text = businessStr
        } else {
            binding.thirdTextView.visibility = View.GONE
        }
        // The first event is always sent; the second event and the purchase run only when
        // purchaseCallback is set. This tap never dismisses the dialog.
        binding.frameLayout.setOnClickListenerThrottled {
            EventTracker.trackPurchaseClick(
                if (isVip) 10111 else 10110,
                productId, 1, SourceReferUtils.getInstance().sourceRefer.source,
                SourceReferUtils.getInstance().sourceRefer.source_id, 1
            )
            purchaseCallback?.let {
                EventTracker.trackPurchaseClick(
                    if (isVip) 10111 else 10110,
                    productId, 2, SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id, 1
                )
                // The screen that set the callback starts the purchase of this product.
                it.onClick(PurchaseBean().apply { this.productId = productId; this.productPrice = productPrice })
            }
        }
        // The logged event ends with argument 2 here, while the buy area's events end with 1. The
        // dialog is dismissed whether or not a callback is set.
        binding.imageView.setOnClickListenerThrottled {
            purchaseCallback?.let {
                EventTracker.trackPurchaseClick(
                    if (isVip) 10111 else 10110,
                    productId, 2, SourceReferUtils.getInstance().sourceRefer.source,
                    SourceReferUtils.getInstance().sourceRefer.source_id, 2
                )
            }
            dismiss()
        }
    }
}
