/*
 * Adapts a Kotlin callback into an RxJava Consumer, passing each accepted value straight through.
 */
package dance.fit.zumba.weightloss.danceburn.maintab

import io.reactivex.functions.Consumer

class Function1Consumer(val callback: (Any?) -> Unit) : Consumer<Any> {
    override fun accept(data: Any?) {
         callback.invoke(data)
    }

}
