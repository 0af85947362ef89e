package lifecycle;

import io.reactivex.functions.Predicate;

/**
 * Lets through only the lifecycle event a stream is bound until.
 */
public final class LifecycleFilter implements Predicate<Object> {

    public final Object event;

    public LifecycleFilter(Object event) {
        this.event = event;
    }

    @Override
    public boolean test(Object lifecycleEvent) {
        return lifecycleEvent.equals(event);
    }
}
