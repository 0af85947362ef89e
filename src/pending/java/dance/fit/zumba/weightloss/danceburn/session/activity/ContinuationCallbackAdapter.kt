/*
 * Adapter that takes on two roles through one untyped `delegate`. As an RxJava `Consumer` the
 * delegate must be an `(Any?) -> Unit` function that receives each value. As a
 * `SuccessContinuation` the delegate must be a `SessionSyncTask`: its two cached tasks are awaited
 * together and then handed to a `SessionSyncContinuation` on the task's executor.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import config.SessionSyncContinuation
import config.SessionSyncTask
import io.reactivex.functions.Consumer

class ContinuationCallbackAdapter(val delegate: Any) : Consumer<Any?>, SuccessContinuation<Void?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(v: Any?) = (delegate as (Any?) -> Unit)(v)

    override fun then(`object`: Void?): Task<Any?> {
        val self = delegate as SessionSyncTask
        // Both tasks are read from the caches when the continuation runs, not when it is built.
        val stepCountTask = self.fetchedCache.get()
        val userOptTask = self.activatedCache.get()
        // Continue once both cached tasks have completed
        @Suppress("UNCHECKED_CAST")
        return Tasks.whenAllComplete(stepCountTask, userOptTask)
            .continueWithTask(self.executor, SessionSyncContinuation(self, stepCountTask, userOptTask)) as Task<Any?>
    }
}
