package com.google.firebase.crashlytics.internal.common

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.functions.Consumer
import java.util.concurrent.CountDownLatch
import kotlin.jvm.functions.Function1

/**
 * Either forwards a consumed value to the wrapped function or counts down the wrapped latch
 * once a task has finished.
 */
class CountDownCallbackAdapter(@JvmField val target: Any?) : Continuation<Any?, Any?>, Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        // One instance serves one role: a function for accept, a latch for then.
        val callback = target as Function1<Any?, Any?>
        callback.invoke(value)
    }

    /**
     * Counts down whether the task succeeded or failed. Its result is ignored.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
