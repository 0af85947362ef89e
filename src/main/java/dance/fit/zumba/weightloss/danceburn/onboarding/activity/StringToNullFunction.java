/*
 * Kotlin one-argument function that ignores its String input and always returns null.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import kotlin.jvm.functions.Function1;

public final class StringToNullFunction implements Function1<String, Object> {
    public StringToNullFunction() {
    }

    @Override
    public final Object invoke(String value) {
        return null;
    }

}
