package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Adapts a Kotlin lambda to an OnSuccessListener, passing the task result straight through.
 */
class FunctionSuccessListener(val callback: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
