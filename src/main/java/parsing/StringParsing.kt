package parsing

/** This text as a number, or the default when it is empty or no number. */
fun String?.parseFloat(defaultValue: Float): Float = this?.trim()?.toFloatOrNull() ?: defaultValue

fun String?.parseDouble(defaultValue: Double): Double = this?.trim()?.toDoubleOrNull() ?: defaultValue
