package video

import java.util.concurrent.Executors

/**
 * Runs the queued video copy and download tasks one after another on a background thread, in the
 * order they were queued.
 */
class VideoManager private constructor() {

    private val queue = Executors.newSingleThreadExecutor()

    fun enqueue(task: Runnable) {
        queue.execute(task)
    }

    companion object {
        private val instance = VideoManager()

        fun getInstance(): VideoManager = instance
    }
}
