/*
 * Turns product price data into display strings and styled text for purchase screens. The price
 * and period helpers map a selection index or price-conversion code to a price prefixed with the
 * currency symbol or to a string resource. Some helpers map the product's type and period count
 * instead. The two builders remove ~B~ (or #B) markers and put spans over the marked runs. Some
 * methods read resources through AppContextHolder.context, and others use the Context they are
 * given.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.SkuTypeEnum
import java.util.regex.Pattern
import app.AppContextHolder
import font.FontManager

object PriceTextUtils {

    @JvmStatic
    fun formatPrice(skuInfo: NewSkuInfo, selectIndex: Int): String {
        // Index 2 is month, 3 is day and 4 is year, and any other index, including 1, keeps the
        // weekly price. For example, symbol "$" with monthPrice 9.99 and index 2 gives "$9.99".
        var price = skuInfo.weekPrice.toString()
        if (selectIndex == 2) {
            price = skuInfo.monthPrice.toString()
        }
        if (selectIndex == 3) {
            price = skuInfo.dayPrice.toString()
        }
        if (selectIndex == 4) {
            price = skuInfo.yearPrice.toString()
        }
        return skuInfo.symbol + price
    }

    @JvmStatic
    fun getPeriodLabel(selectIndex: Int): String {
        val ctx = AppContextHolder.context
        // Uses the same index mapping as formatPrice: 4, 3, 2, and otherwise the weekly label.
        val resId = if (selectIndex == 4) R.string.dc_65
        else if (selectIndex == 3) R.string.dc_60
        else if (selectIndex == 2) R.string.dc_61
        else R.string.dc_63
        return ctx.getString(resId)
    }

    // Text wrapped in ~B~ (or #B) markers gets the highlight color and font.
    @JvmStatic
    fun buildHighlightText(
        sourceText: String,
        textColor: Int,
        fontType: Int,
        colorful: Boolean,
        secondColor: Int
    ): SpannableStringBuilder {

        // #B is rewritten to ~B~ so both marker forms go through one pattern.
        val x = if (sourceText.contains("#B")) {
            sourceText.replace("#B", "~B~")
        } else {
            sourceText
        }
        return if (x.contains("~B~")) {
            try {
                // The reluctant .*? pairs markers in order, so "a~B~x~B~b~B~y~B~" matches
                // "~B~x~B~" and then "~B~y~B~", not one long run. An unpaired last marker is
                // removed but styles nothing; "a~B~b" becomes a plain "ab".
                val pattern = "~B~" + ".*?" + "~B~"
                val p = Pattern.compile(pattern)
                val m = p.matcher(x)
                // Spans are set on the text without markers, so the matcher's offsets, which count
                // the markers, cannot be used directly.
                val finalText = x.replace("~B~", "")
                val sps = SpannableStringBuilder(finalText)
                while (m.find()) {
                    val text = m.group().replace("~B~", "")
                    // The offset is the first place the run's text appears in finalText.
                    val start = finalText.indexOf(text)
                    if (colorful) {
                        // When colorful is set, the run gets a gradient from textColor to
                        // secondColor instead of one flat color.
                        val span = GradientSpan(textColor, secondColor)
                        sps.setSpan(
                            span,
                            start,
                            start + text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        sps.setSpan(
                            ForegroundColorSpan(textColor),
                            start,
                            start + text.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    // The typeface span is added in both branches, so every marked run gets the
                    // font for fontType.
                    sps.setSpan(
                        CustomTypefaceSpan(
                            FontManager.instance.getTypeface(
                                fontType
                            )
                        ),
                        start,
                        start + text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                sps
            } catch (e: Exception) {
                // If building the spans throws, the markers are removed and the text comes back
                // with no styling.
                SpannableStringBuilder(x.replace("~B~", ""))
            }
        } else {
            // Any #B was already turned into ~B~, so text reaching here has no markers of either
            // kind.
            SpannableStringBuilder(x)
        }
    }


    @JvmStatic
    fun buildLargeText(textColor: Int, sourceText: String): SpannableStringBuilder {
        val x = if (sourceText.contains("#B")) {
            sourceText.replace("#B", "~B~")
        } else {
            sourceText
        }
        // Unlike buildHighlightText, this has no try/catch, so an exception from span building
        // reaches the caller.
        return if (x.contains("~B~")) {
            val pattern = "~B~" + ".*?" + "~B~"
            val p = Pattern.compile(pattern)
            val m = p.matcher(x)
            val finalText = x.replace("~B~", "")
            val sps = SpannableStringBuilder(finalText)
            while (m.find()) {
                val text = m.group().replace("~B~", "")
                val start = finalText.indexOf(text)

                // The second argument true makes 38 a dip size rather than pixels.
                sps.setSpan(
                    AbsoluteSizeSpan(38, true),
                    start,
                    start + text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A textColor of 0 leaves the run's color as it is, and only the size changes.
                if (textColor != 0) {
                    sps.setSpan(
                        ForegroundColorSpan(textColor),
                        start,
                        start + text.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            sps
        } else {
            SpannableStringBuilder(x)
        }
    }

    @JvmStatic
    fun getPeriodDescription(context: Context, skuInfo: NewSkuInfo): String {
        // A period of 1 picks the singular string, and larger periods pass the count as a format
        // argument; for example, MONTH with period 3 uses dc_62 with "3". Any other type gives "".
        return when (skuInfo.type) {
            SkuTypeEnum.YEAR -> if (skuInfo.period == 1) {
                context.getString(R.string.dc_65)
            } else {
                context.getString(R.string.dc_66, "${skuInfo.period}")
            }

            SkuTypeEnum.MONTH -> if (skuInfo.period == 1) {
                context.getString(R.string.dc_61)
            } else {
                context.getString(R.string.dc_62, "${skuInfo.period}")
            }

            SkuTypeEnum.WEEK -> if (skuInfo.period == 1) {
                context.getString(R.string.dc_63)
            } else {
                context.getString(R.string.dc_64, "${skuInfo.period}")
            }

            else -> ""
        }
    }

    @JvmStatic
    fun getPeriodHint(context: Context, skuInfo: NewSkuInfo): String {
        // Has the same shape as getPeriodDescription but uses the hint strings.
        return when (skuInfo.type) {
            SkuTypeEnum.YEAR -> if (skuInfo.period == 1) {
                context.getString(R.string.dc_79)
            } else {
                context.getString(R.string.dc_75, "${skuInfo.period}")
            }

            SkuTypeEnum.MONTH -> if (skuInfo.period == 1) {
                context.getString(R.string.dc_77)
            } else {
                context.getString(R.string.dc_73, "${skuInfo.period}")
            }

            SkuTypeEnum.WEEK -> if (skuInfo.period == 1) {
                context.getString(R.string.dc_78)
            } else {
                context.getString(R.string.dc_74, "${skuInfo.period}")
            }

            else -> ""
        }
    }

    /** The product's price over the period a price-conversion code names (2 month, 3 day, 4 year, 5 six months, 6 three months, else week). */
    @JvmStatic
    fun getPriceText(skuInfo: NewSkuInfo, priceConversion: Int): String = skuInfo.symbol + when (priceConversion) {
        2 -> skuInfo.monthPrice
        3 -> skuInfo.dayPrice
        4 -> skuInfo.yearPrice
        // Codes 5 and 6 ask the product for the price over 6 and 3 months.
        5 -> skuInfo.getMonthsPrice(6)
        6 -> skuInfo.getMonthsPrice(3)
        else -> skuInfo.weekPrice
    }

    /** The "/period" text of a price-conversion code, as the purchase beans word it. */
    @JvmStatic
    fun getUnitText(priceConversion: Int): String = AppContextHolder.context.getString(
        when (priceConversion) {
            // Only codes 2, 3 and 4 have their own unit here; 5, 6 and any other code take the
            // per-week text.
            2 -> R.string.price_unit_per_month
            3 -> R.string.price_unit_per_day
            4 -> R.string.price_unit_per_year
            else -> R.string.price_unit_per_week
        }
    )
}
