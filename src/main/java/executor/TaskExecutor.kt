package executor

import java.util.concurrent.Executor

/** Background work under the name the Flutter bridge uses; AppExecutorHolder's pool runs it. */
class TaskExecutor private constructor() : Executor {

    override fun execute(command: Runnable) {
        AppExecutorHolder.getInstance().executor.execute(command)
    }

    companion object {
        private val instance = TaskExecutor()

        fun getInstance(): TaskExecutor = instance
    }
}
