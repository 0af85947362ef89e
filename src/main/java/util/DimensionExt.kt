package util

import utils.DensityUtils

/** dp to px as a float, for animations and drawing. */
val Int.dp: Float get() = dpF(this)

fun dpF(dp: Int): Float = utils.DensityUtils.dpToPxFloat(null, dp.toFloat())
