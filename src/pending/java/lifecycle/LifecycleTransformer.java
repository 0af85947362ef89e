package lifecycle;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import javax.annotation.ParametersAreNonnullByDefault;

import rx.LifecycleObservable;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
    public final LifecycleObservable<?> source;

    public LifecycleTransformer(LifecycleObservable<?> lifecycleObservable) {
        // Null is rejected here so that equals, hashCode and apply can use source without a check.
        if (lifecycleObservable == null) {
            throw new NullPointerException("observable == null");
        }
        this.source = lifecycleObservable;
    }

    @Override // io.reactivex.ObservableTransformer
    public final ObservableSource<T> apply(LifecycleObservable<T> lifecycleObservable) {
        // The downstream completes as soon as source emits anything, whatever the value.
        return lifecycleObservable.takeUntil(this.source);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof.
        if (obj == null || LifecycleTransformer.class != obj.getClass()) {
            return false;
        }
        return this.source.equals(((LifecycleTransformer) obj).source);
    }

    public final int hashCode() {
        // Based on source alone, which matches equals.
        return this.source.hashCode();
    }

    public final String toString() {
        return "LifecycleTransformer{observable=" + this.source + '}';
    }
}
