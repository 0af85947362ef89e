package app.random

import kotlin.random.Random

/**
 * [Random] implementation that forwards every call to a [java.util.Random] delegate.
 */
abstract class BaseRandom : Random() {
    // keeps the upper bitCount bits of a random int, zero when bitCount is 0
    final override fun nextBits(bitCount: Int) = (-bitCount shr 31) and (delegate.nextInt() ushr (32 - bitCount))
    final override fun nextBoolean() = delegate.nextBoolean()
    /**
     * Fills the given array in place and returns that same array.
     */
    final override fun nextBytes(array: ByteArray) = array.also { delegate.nextBytes(it) }
    final override fun nextDouble() = delegate.nextDouble()
    final override fun nextFloat() = delegate.nextFloat()
    final override fun nextInt() = delegate.nextInt()
    final override fun nextLong() = delegate.nextLong()
    final override fun nextInt(until: Int) = delegate.nextInt(until)

    /**
     * Each override reads this getter once per call, so a subclass may return a different instance
     * every time.
     */
    abstract val delegate: java.util.Random
}
