/*
 * Forwards each value the RxJava Consumer receives, unchanged, to the wrapped Kotlin function.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import io.reactivex.functions.Consumer

class WeightLossResultConsumer(private val function: (Any) -> Unit) : Consumer<Any> {
    override fun accept(tt: Any) {
        function.invoke(tt)
    }
}
