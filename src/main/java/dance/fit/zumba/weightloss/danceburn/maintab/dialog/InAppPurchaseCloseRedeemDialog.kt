/*
 * Shows a redeem offer read from the in-app purchase config, with a countdown that runs while the
 * dialog is visible. initView fills the price texts from the parsed SKU and stores the countdown
 * length. show() starts the timer from that length, and dismiss() cancels and clears the timer. A
 * finish listener bound to this dialog is registered on the countdown view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.DialogInAppPurchaseCloseRedeemBinding
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper
import dance.fit.zumba.weightloss.danceburn.tools.PriceFormatter
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import v4.FontProvider

/**
 * 带倒计时的赎回优惠弹窗
 */
class InAppPurchaseCloseRedeemDialog(context: Context) :
    BaseRedeemDialog<DialogInAppPurchaseCloseRedeemBinding>(context) {

    /**
     * Countdown length in minutes, taken from the redeem config in initView and read by show().
     */
    var countDownMinutes = 0L

    override fun dismiss() {
        super.dismiss()
        // 手动释放倒计时
        binding.countDownView.apply {
            timer?.cancel()
            timer = null
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        DialogInAppPurchaseCloseRedeemBinding.inflate(layoutInflater)

    override fun initView() {
        val redeemConfig = PurchaseManager.getInstance().getInAppPurchaseConfig().redeemConfig
        val skuInfo = SkuInfoHelper.parseSkuInfo(redeemConfig.productId, redeemConfig.productPrice)
        countDownMinutes = redeemConfig.countDown
        binding.apply {
            countDownView.setColonFont(FontProvider.getFont(2))
            val btnContinueText = btnContinue
            btnContinueText.setText(R.string.you_redeemSuccess)
            // The default string set just above stays only when the config's button text is null
            // or empty.
            if (!TextUtils.isEmpty(redeemConfig.buttonText)) {
                btnContinueText.text = redeemConfig.buttonText
            }
            tvSymbol.text = skuInfo.symbol
            // The currency symbol is stripped because tvSymbol shows it separately, so a
            // conversion price such as "$4.99" becomes "4.99".
            val conversionPrice =
                redeemConfig.getConversionPrice(skuInfo).replace(skuInfo.symbol, "")
            tvConversionPrice.text = conversionPrice
            tvPriceUnit.text = redeemConfig.conversionPriceUnit
            tvPrice.text = PriceFormatter.formatPrice(skuInfo)
            countDownView.setCountDownFinishListener(CountDownDismissListener(this@InAppPurchaseCloseRedeemDialog))

            btnContinue.throttleClick {
                onPurchase(redeemConfig.productId, redeemConfig.productPrice)
            }

            ivClose.throttleClick {
                EventTracker.trackClickEvent(0, 100037, "", "")
                dismiss()
            }
        }
    }

    override fun show() {
        super.show()
        // Minutes become milliseconds, so a countDown of 5 gives 5 * 60 * 1000 = 300000 ms.
        binding.countDownView.startTimer(countDownMinutes * 60 * 1000)
    }
}
