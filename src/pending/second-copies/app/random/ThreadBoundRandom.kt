package app.random

import java.util.Random

/**
 * [BaseRandom] that takes its delegate from [threadRandom] on each call.
 */
class ThreadBoundRandom : BaseRandom() {

    /**
     * Resolved on every call rather than cached, so threadRandom chooses the instance each time.
     */
    override val delegate: Random
        get() = threadRandom.get()

    private val threadRandom = RandomHolder()
}
