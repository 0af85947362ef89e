/*
 * Each item given to accept is forwarded to the held Function1, and the function's result is
 * discarded.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// 将 Function1 包装为 Consumer
public final class Function1ConsumerAdapter implements Consumer {

    private final Function1 callback;

    public Function1ConsumerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object object) {
        callback.invoke(object);
    }
}
