package dance.fit.zumba.weightloss.danceburn.tools

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import app.AppContextHolder
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo

/**
 * Price texts of the purchase screens, built from a product's info: the price with its period
 * ("$39.99/year"), the price alone, the price per month, the period alone, and a crossed-out
 * original price. The period words come from PriceTextUtils.
 */
object PriceFormatter {

    @JvmStatic
    fun formatPrice(skuInfo: NewSkuInfo): String =
        skuInfo.symbol + skuInfo.price + getUnitText(skuInfo)

    @JvmStatic
    fun formatOffer(skuInfo: NewSkuInfo): String = skuInfo.symbol + skuInfo.price

    @JvmStatic
    fun formatMonthPrice(skuInfo: NewSkuInfo): String = skuInfo.symbol + skuInfo.monthPrice

    @JvmStatic
    fun getUnitText(skuInfo: NewSkuInfo): String =
        PriceTextUtils.getPeriodHint(AppContextHolder.context, skuInfo)

    @JvmStatic
    fun formatOriginalPrice(price: String): SpannableString {
        val text = SpannableString(price)
        text.setSpan(StrikethroughSpan(), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}
