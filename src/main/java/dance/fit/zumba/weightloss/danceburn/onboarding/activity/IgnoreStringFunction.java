/*
 * A Kotlin one-argument function that ignores its argument and always returns null, for no-op
 * callbacks.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import kotlin.jvm.functions.Function1;

public final class IgnoreStringFunction implements Function1 {
    public IgnoreStringFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
