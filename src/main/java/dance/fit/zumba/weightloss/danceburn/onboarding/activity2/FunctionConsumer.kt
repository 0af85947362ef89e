/*
 * Adapts a Kotlin function to an RxJava Consumer, handing each accepted value, including null,
 * straight to it.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity2

import io.reactivex.functions.Consumer

class FunctionConsumer constructor(
        val function : (param : Any?) -> Unit
) : Consumer<Any> {

    override fun accept(o: Any?) {

       function(o)

    }
}
