/*
 * Random whose every call is served by the calling thread's ThreadLocalRandom, fetched anew on
 * each call, so one instance can be shared across threads. The ranged overrides go straight to
 * ThreadLocalRandom's own bounded methods.
 */
package app.random.concurrent

import app.random.BaseRandom
import java.util.concurrent.ThreadLocalRandom

/**
 * [BaseRandom] implementation that uses [ThreadLocalRandom].
 */
class CurrentThreadRandom : BaseRandom() {

    override val delegate: java.util.Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double) = ThreadLocalRandom.current().nextDouble(until)
    override fun nextInt(from: Int, until: Int) = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long) = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long) = ThreadLocalRandom.current().nextLong(from, until)
}
