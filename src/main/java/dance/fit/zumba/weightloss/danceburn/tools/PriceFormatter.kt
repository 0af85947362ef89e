package dance.fit.zumba.weightloss.danceburn.tools

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import app.AppContextHolder
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo

/**
 * The price texts of the purchase screens: a SKU's price, its monthly price, its period in words,
 * a price drawn struck through (the price before the offer) and a price whose number is enlarged.
 */
object PriceFormatter {

    /** The SKU's price with its currency symbol, e.g. "$59.99". */
    @JvmStatic
    fun formatPrice(skuInfo: NewSkuInfo): String = skuInfo.symbol + skuInfo.price

    /** The SKU's price per month with its currency symbol. */
    @JvmStatic
    fun formatMonthPrice(skuInfo: NewSkuInfo): String = skuInfo.symbol + skuInfo.monthPrice

    /** How the SKU is billed, after a price that may be converted to another period and says its own ("Billed yearly" ...). */
    @JvmStatic
    fun getUnitText(skuInfo: NewSkuInfo): String =
        AppContextHolder.context.getString(R.string.vip_interface_billedprice, PriceTextUtils.getPeriodDescription(AppContextHolder.context, skuInfo))

    /** The SKU's period in words as a title ("Yearly", "Every 3 months" ...; the description follows a price, so it starts with a space). */
    @JvmStatic
    fun getPeriodText(skuInfo: NewSkuInfo): String = PriceTextUtils.getPeriodDescription(AppContextHolder.context, skuInfo).trim().replaceFirstChar { it.uppercase() }

    /** A ready price text, shown as it is. */
    @JvmStatic
    fun formatPrice(price: String): CharSequence = price

    /** A price shown struck through, as the price before the offer. */
    @JvmStatic
    fun strikethrough(price: String): SpannableString {
        val text = SpannableString(price)
        text.setSpan(StrikethroughSpan(), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    /** A price whose number, after the currency symbol, is drawn at textSize dp (the callers' zoom size: 30 on a first card, 22 or 20 on the others). */
    @JvmStatic
    fun formatPrice(price: String, textSize: Int, symbolLength: Int): CharSequence {
        val text = SpannableString(price)
        text.setSpan(AbsoluteSizeSpan(textSize, true), symbolLength.coerceIn(0, text.length), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    @JvmStatic
    fun formatPrice(textSize: Int, symbolLength: Int, price: String): CharSequence = formatPrice(price, textSize, symbolLength)
}
