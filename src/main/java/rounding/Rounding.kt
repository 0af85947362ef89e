package rounding

/** Rounded half up to a whole number. */
fun Double.roundOff(): Int = Math.round(this).toInt()
