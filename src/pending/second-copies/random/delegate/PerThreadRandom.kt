/*
 * Hands DelegatingRandom whatever localRandom.get() returns on each call.
 */
package random.delegate

class PerThreadRandom : DelegatingRandom() {
    @JvmField
    val localRandom = RandomThreadLocal()

    override val random: java.util.Random
        get() = localRandom.get()
}
