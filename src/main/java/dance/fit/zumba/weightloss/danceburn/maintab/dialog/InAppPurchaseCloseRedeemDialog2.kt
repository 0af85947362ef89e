/*
 * Shows the same redeem offer as the countdown variant, filled from the in-app purchase config,
 * but without a timer. Back presses and outside taps cannot cancel it, so the close button is the
 * only control shown here that dismisses it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogInAppPurchaseCloseRedeem2Binding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager

/**
 * 不带倒计时的赎回优惠弹窗
 */
class InAppPurchaseCloseRedeemDialog2(context: Context) :
    BaseRedeemDialog<DialogInAppPurchaseCloseRedeem2Binding>(context) {

    override fun onStart() {
        super.onStart()
        // 屏蔽点击空白处和返回事件
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        DialogInAppPurchaseCloseRedeem2Binding.inflate(layoutInflater)

    override fun initView() {
        val redeemConfig = PurchaseManager.getInstance().getInAppPurchaseConfig().redeemConfig
        val skuInfo = SkuInfoHelper.parseSkuInfo(redeemConfig.productId, redeemConfig.productPrice)
        binding.apply {
            val btnContinueText = btnContinue
            btnContinueText.setText(R.string.you_redeemSuccess)
            // Falls back to the default string when the config's button text is null or empty.
            if (!TextUtils.isEmpty(redeemConfig.buttonText)) {
                btnContinueText.text = redeemConfig.buttonText
            }
            tvSymbol.text = skuInfo.symbol
            // Strips the symbol because tvSymbol already shows it next to the number.
            val conversionPrice =
                redeemConfig.getConversionPrice(skuInfo).replace(skuInfo.symbol, "")
            tvConversionPrice.text = conversionPrice
            tvPriceUnit.text = redeemConfig.conversionPriceUnit
            tvPrice.text = PriceFormatter.formatPrice(skuInfo)

            // Passes the config's product id and price to the base class's onPurchase.
            btnContinue.throttleClick {
                onPurchase(redeemConfig.productId, redeemConfig.productPrice)
            }

            ivClose.throttleClick {
                EventTracker.trackClickEvent(0, 100037, "", "")
                dismiss()
            }
        }
    }
}
