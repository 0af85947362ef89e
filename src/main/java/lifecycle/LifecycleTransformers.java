/*
 * Builds a LifecycleTransformer whose lifecycle Observable is first filtered through a
 * LifecycleFilter made from the given event.
 */
package lifecycle;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

import io.reactivex.Observable;

public final class LifecycleTransformers {

    @CheckReturnValue
    @Nonnull
    public static LifecycleTransformer bindUntilEvent(@Nonnull Observable lifecycleObservable, @Nonnull Enum event) {
        if (lifecycleObservable == null) {
            throw new NullPointerException("lifecycle == null");
        }
        // Both arguments are checked before the filter is built, so either null throws a
        // NullPointerException with its own message.
        if (event != null) {
            return new LifecycleTransformer(lifecycleObservable.filter(new LifecycleFilter(event)));
        }
        throw new NullPointerException("event == null");
    }
}
