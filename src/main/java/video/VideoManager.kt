package video

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs the queued video tasks (copies of the bundled videos) one after another on one background
 * thread, in the order they were queued.
 */
class VideoManager private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun enqueue(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        private val instance = VideoManager()

        @JvmStatic
        fun getInstance(): VideoManager = instance
    }
}
