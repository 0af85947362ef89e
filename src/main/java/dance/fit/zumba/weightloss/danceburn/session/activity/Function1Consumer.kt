/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer that forwards each value to it.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import io.reactivex.functions.Consumer

class Function1Consumer(@JvmField val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
