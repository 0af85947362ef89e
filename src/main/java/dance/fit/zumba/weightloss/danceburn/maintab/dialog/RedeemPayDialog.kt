/*
 * Shows a centered, wrap-content redeem offer popup built on DialogRedeemPayBinding. setConfigInfo
 * fills the price lines from a PurchaseRedeemConfig and wires the purchase click to onPurchase,
 * while setTexts fills three other labels. The close image reports onClose with empty strings and
 * then dismisses, and touches outside the popup do not cancel it. Both setters cast binding, so
 * they assume inflateBinding has already produced it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogRedeemPayBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseRedeemConfig
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.getPeriodHint

class RedeemPayDialog(context: Context) : BaseRedeemDialog<ViewBinding>(context) {

    override fun getGravity() = Gravity.CENTER

    override fun getLayoutId() = R.style.popup_dialog_style

    override fun getDialogWidth() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        // The cast holds because inflateBinding below returns a DialogRedeemPayBinding; any other
        // binding type would throw ClassCastException here.
        val view = binding as DialogRedeemPayBinding
        view.imageView.throttleClick {
            onClose("", "")
            dismiss()
        }
        view.lightEffectView.setGlowEnabled(true)
        setCanceledOnTouchOutside(false)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogRedeemPayBinding.inflate(layoutInflater)
    }

    fun setConfigInfo(config: PurchaseRedeemConfig) {
        val view = binding as DialogRedeemPayBinding
        // Parses the product id and price into the currency symbol and price that both price lines
        // are built from.
        val skuInfo = SkuInfoHelper.parseSkuInfo(config.productId, config.productPrice)
        val text =
            config.getConversionPrice(skuInfo) + config.conversionPriceUnit2
        // The span enlarges the number to 22dp: it starts right after the currency symbol and
        // stops before the first slash, e.g. for "$4.99/mo" it covers characters 1 to 5. If the
        // text has no slash, indexOf returns -1 and setSpan throws, so the catch shows the plain
        // text instead.
        try {
            val str = SpannableStringBuilder(text)
            val end = text.indexOf("/")
            str.setSpan(
                AbsoluteSizeSpan(22, true),
                skuInfo.symbol.length,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            view.firstTextView.text = str
        } catch (e: Exception) {
            view.firstTextView.text = text
        }
        // The paid-price line appears only when isShowPaidPrice is exactly 1; its text joins the
        // symbol, the price and the period hint.
        if (config.isShowPaidPrice == 1) {
            val price = skuInfo.symbol +
                skuInfo.price +
                mContext.getPeriodHint(skuInfo)

            view.thirdTextView.visibility = View.VISIBLE
            view.thirdTextView.text = price
        } else {
            view.thirdTextView.visibility = View.GONE
        }
        // The purchase click passes this config's product id and price to onPurchase.
        view.frameLayout.throttleClick {
            onPurchase(config.productId, config.productPrice)
        }
    }

    /**
     * Labels are filled in crossed order: one goes to the fifth text view, two to the fourth and
     * three to the second.
     */
    fun setTexts(one: String, two: String, three: String) {
        val view = binding as DialogRedeemPayBinding
        view.fifthTextView.text = one
        view.fourthTextView.text = two
        view.secondTextView.text = three
    }
}
