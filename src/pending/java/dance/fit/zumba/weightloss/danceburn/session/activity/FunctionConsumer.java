/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each emitted item goes straight
 * to that function.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = SessionStreakActivity.STATE_FLAG;
        this.function.invoke(obj);
    }
}
