package utils

import android.widget.TextView

/** dp to px, rounded. */
val Int.dp: Int get() = DensityUtils.dp2px(this)

val Float.dp: Int get() = DensityUtils.dp2px(this)

fun pxToDp(px: Int): Float = DensityUtils.px2dp(px.toFloat())

fun String?.toDoubleOrDefault(defaultValue: Double): Double = NumberParser.parseDouble(this, defaultValue)

fun String?.toFloatOrDefault(defaultValue: Float): Float = NumberParser.parseFloat(this, defaultValue)

/** The number shown in this view, or defaultValue when it shows none. */
fun TextView.toDouble(defaultValue: Double): Double = text.toString().toDoubleOrDefault(defaultValue)
