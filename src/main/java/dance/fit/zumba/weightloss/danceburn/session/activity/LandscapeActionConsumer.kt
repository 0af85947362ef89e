/*
 * Adapts a Kotlin lambda to an RxJava Consumer, forwarding each emitted value to the lambda
 * unchanged.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import io.reactivex.functions.Consumer

class LandscapeActionConsumer : Consumer<Any> {

    private val callback: (Any) -> Unit

    constructor(callback: (Any) -> Unit) {
        this.callback = callback
    }

    override fun accept(t: Any) {
        callback.invoke(t)
    }
}
