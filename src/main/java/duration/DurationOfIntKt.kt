package duration

import kotlin.time.DurationUnit

/**
 * Returns [this] [Int] value interpreted as a value in the specified [unit], encoded as a raw duration:
 * whole nanoseconds shifted left by one, or, when the value is too large for nanoseconds,
 * clamped whole milliseconds shifted left by one with the lowest bit set.
 */
@SinceKotlin("1.6")
public fun Int.toDuration(unit: DurationUnit): Long {
    // At most seconds, any Int fits in nanoseconds: Int.MAX_VALUE s is about 2.1e18 ns.
    if (unit <= DurationUnit.SECONDS) {
        return convertDurationUnit(toLong(), unit, DurationUnit.NANOSECONDS) shl 1
    }
    val value = toLong()
    // Largest magnitude in [unit] that is still stored as nanoseconds
    val maxNsInUnit = convertDurationUnit(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    return if (value in -maxNsInUnit..maxNsInUnit) {
        convertDurationUnit(value, unit, DurationUnit.NANOSECONDS) shl 1
    } else {
        (convertDurationUnit(value, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-4611686018427387903L, 4611686018427387903L) shl 1) + 1L
    }
}
