/*
 * Passes a successful task's result to target, which must be a one-argument function.
 */
package com.google.android.exoplayer2.audio

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.functions.Function1

/**
 * Forwards a successful task result to the wrapped function.
 */
class SuccessCallbackAdapter(@JvmField val target: Any?) : AudioCapabilitiesReceiver.Listener,
    OnSuccessListener<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // A wrong target type fails here, on the first result, not at construction.
        val callback = target as Function1<Any?, Any?>
        callback.invoke(result)
    }
}
