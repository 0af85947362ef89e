/*
 * Converts weights between kilograms and pounds with a 2.2 factor, trims trailing decimal zeros,
 * and parses colors with a fallback.
 */
package dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions

import android.graphics.Color
import android.text.TextUtils
import util.NumberParser
import java.math.BigDecimal

fun String.kgToLb(): String {
    val kg = NumberParser.parseDouble(this, 0.0)
    // 2.2F widens to about 2.2000000477, so "70" gives 154.0000033, which rounds to 154.0 and
    // trims to "154".
    val lb = kg * 2.2F
    return BigDecimal(lb)
        .setScale(0, BigDecimal.ROUND_HALF_UP)
        .toDouble()
        .toString()
        .trimTrailingZeros()
}

fun String.lbToKg(): String {
    val lb = NumberParser.parseDouble(this, 0.0)
    // Keeps one decimal with no trimming: "154" gives 69.99999848, which rounds to "70.0".
    val kg = lb / 2.2F
    return BigDecimal(kg)
        .setScale(1, BigDecimal.ROUND_HALF_UP)
        .toDouble()
        .toString()
}

fun String.trimTrailingZeros(): String {
    var string = this
    // Zeros are stripped only when a dot or comma appears after the first character, so "100"
    // stays intact while "100.00" becomes "100".
    if (string.indexOf(".") > 0 || string.indexOf(",") > 0) {
        string = string.replace("0+?$".toRegex(), "");
        string = string.replace("[.]$".toRegex(), "");
        string = string.replace("[,]$".toRegex(), "");
    }
    return string
}

fun parseColorOrDefault(color: String?, defValue: String): Int {
    return try {
        if (TextUtils.isEmpty(color)) Color.parseColor(defValue) else Color.parseColor(color)
    } catch (e: Exception) {
        Color.parseColor(defValue)
    }
}
