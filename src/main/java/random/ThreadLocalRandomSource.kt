/*
 * Implements DelegatingRandom by sending the random property and each overridden bounded call to
 * ThreadLocalRandom.current(), so threads never share one generator's state.
 */
package random

import random.delegate.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

// Every call uses the generator of the calling thread.
public class ThreadLocalRandomSource : DelegatingRandom() {
    override val random: Random get() = ThreadLocalRandom.current()

    /**
     * The until bound is exclusive. ThreadLocalRandom throws IllegalArgumentException unless from
     * < until.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
