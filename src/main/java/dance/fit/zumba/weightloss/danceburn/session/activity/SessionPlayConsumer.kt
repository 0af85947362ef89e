package dance.fit.zumba.weightloss.danceburn.session.activity

import io.reactivex.functions.Consumer
import kotlin.Unit as KotlinUnit

/**
 * Adapts a Kotlin lambda to an RxJava Consumer, passing each item straight through.
 */
class SessionPlayConsumer(private val function: (Any) -> KotlinUnit) : Consumer<Any> {
    override fun accept(t: Any) {
        function.invoke(t)
    }
}
