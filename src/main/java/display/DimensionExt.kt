package display

import utils.DensityUtils

import android.content.Context

fun Int.dpToPx(): Int = DensityUtils.dp2px(this)

fun isSmallScreen(context: Context?): Boolean = DensityUtils.isSmallScreen(context)
