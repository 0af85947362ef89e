package duration

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Returns the value of [value], expressed in the unit [targetUnit], as a value of type [Long].
 * The conversion uses [java.util.concurrent.TimeUnit.convert], which truncates toward zero
 * and clamps the result to the range of Long (see [Long.MAX_VALUE] and [Long.MIN_VALUE]).
 */
@SinceKotlin("1.5")
internal fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
    targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
