/*
 * Lets the single held value a serve either as an Rx Consumer or as a Predicate.
 */
package androidx.window.embedding

import android.util.Pair

import androidx.window.extensions.core.util.function.Predicate

import io.reactivex.functions.Consumer

class f_2(@JvmField val a: Any?) : Predicate<Any?>, Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(o: Any) {
        // accept requires a to be a one-argument function.
        val function1 = a as Function1<Any?, Any?>
        function1.invoke(o)
    }

    override fun test(o: Any?): Boolean {
        // test requires a SplitPairRule and a Pair.
        return EmbeddingAdapter.h(a as SplitPairRule, o as Pair<*, *>)
    }
}
