/*
 * Adapts a java.util.Random to Kotlin's Random; each override re-reads the abstract random
 * property and forwards to it.
 */
package random.delegate

import kotlin.random.Random

abstract class DelegatingRandom : Random() {
   
    abstract val random: java.util.Random

    // Upper bitCount bits of a JDK int; 0 when bitCount is 0
    final override fun nextBits(bitCount: Int): Int {
        // JVM shifts use only the low 5 bits, so ushr 32 leaves the int unchanged; the mask is 0
        // for bitCount 0 and -1 otherwise, which zeroes that case. For example, bitCount 8 yields
        // a value in 0..255.
        return (-bitCount shr 31) and (random.nextInt() ushr (32 - bitCount))
    }

    final override fun nextBoolean(): Boolean {
        return random.nextBoolean()
    }

    final override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    final override fun nextDouble(): Double {
        return random.nextDouble()
    }

    final override fun nextFloat(): Float {
        return random.nextFloat()
    }

    final override fun nextInt(): Int {
        return random.nextInt()
    }

    final override fun nextInt(until: Int): Int {
        return random.nextInt(until)
    }

    final override fun nextLong(): Long {
        return random.nextLong()
    }
}
