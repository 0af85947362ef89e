/*
 * Fills a bottom redeem dialog with a price offer from a forced-purchase config and reports the
 * user's purchase or close choice through the base callbacks. The binding comes from the generated
 * inflate, and initView does nothing. setKuInfo therefore sets every text and listener, so until
 * it runs the dialog shows only layout defaults and its buttons do nothing. It parses the redeem
 * sku and price. VIP or purchased users see the raw price with a period description; everyone else
 * sees a converted price with a period label.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.setOnClickListenerThrottled
import dance.fit.zumba.weightloss.danceburn.databinding.DialogInAppPurchaseCloseRedeem2Binding
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ForcedPurchaseConfigTemplate
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PriceTextUtils

class ForcePurchaseCloseRedeemDialog(context: Context) : BaseRedeemDialog<ViewBinding>(context) {

    override fun initView() {
        // nothing
    }

    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return DialogInAppPurchaseCloseRedeem2Binding.inflate(layoutInflater)
    }

    fun setSkuInfo(config: ForcedPurchaseConfigTemplate) {
        val skuInfo = SkuInfoHelper.parseSkuInfo(config.redeemSku, config.redeemPrice)
        (binding as DialogInAppPurchaseCloseRedeem2Binding).apply {
            tvTitle.setText(R.string.redeem_close_dialog_title)
            // This text is overwritten below for VIP or purchased users.
            tvPurchase.setText(R.string.redeem_close_dialog_purchase)
            tvSymbol.text = skuInfo.symbol

            // True if the cached state marks the user as VIP or as having purchased.
            val isForeverSub = CommonCacheManager.getInstance().isVip() || CommonCacheManager.getInstance().isPurchased()

            if (isForeverSub) {
                tvPurchase.setText(R.string.purchase_button_purchased)
                // The symbol is removed from the amount because tvSymbol shows it separately. For
                // example, a price "$9.99" with symbol "$" becomes "9.99".
                tvAmount.setText(skuInfo.price.replace(skuInfo.symbol,""))
                tvSubscriptionPeriod.setText(PriceTextUtils.getPeriodDescription(context, skuInfo))
            } else {
                // The price is converted with priceConversion first, and the symbol is removed
                // afterwards from the formatted result.
                tvAmount.setText(PriceTextUtils.formatPrice(skuInfo, config.priceConversion).replace(skuInfo.symbol, ""))
                tvSubscriptionPeriod.setText(PriceTextUtils.getPeriodLabel(config.priceConversion))
            }
            tvUnit.text = PriceFormatter.getUnitText(skuInfo)
            // Purchase does not dismiss the dialog, whereas close does, after reporting through
            // onClose.
            setOnClickListenerThrottled(tvPurchase) {
                onPurchase(config.redeemSku, config.redeemPrice)
            }
            setOnClickListenerThrottled(ivClose) {
                onClose(config.redeemSku, config.redeemPrice)
                dismiss()
            }
        }
    }

    /**
     * Cancel is disabled on every start, so back press and outside taps do not dismiss the dialog.
     * Closing goes through ivClose, which reports onClose.
     */
    override fun onStart() {
        super.onStart()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

}
