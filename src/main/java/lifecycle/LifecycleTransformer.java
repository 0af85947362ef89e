/*
 * Wraps a lifecycle Observable and, for each RxJava stream type, returns the upstream cut short at
 * the lifecycle's first emission. One instance serves as the Observable, Flowable, Single, Maybe
 * and Completable transformer. Equality, hashing and the string form rest only on the wrapped
 * source, so two transformers over equal sources compare equal.
 */
package lifecycle;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import javax.annotation.ParametersAreNonnullByDefault;

import org.reactivestreams.Publisher;

import io.reactivex.Observable;

@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>, FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
    /**
     * Lifecycle stream whose first item ends each transformed stream.
     */
    public final Observable<?> source;

    public LifecycleTransformer(Observable<?> lifecycleObservable) {
        if (lifecycleObservable == null) {
            throw new NullPointerException("observable == null");
        }
        this.source = lifecycleObservable;
    }

    @Override // io.reactivex.ObservableTransformer
    public final ObservableSource<T> apply(Observable<T> lifecycleObservable) {
        return lifecycleObservable.takeUntil(this.source);
    }

    // The other stream kinds end the same way: at the source's first emission.
    @Override
    public final Publisher<T> apply(Flowable<T> upstream) {
        // The lifecycle is converted to a Flowable with LATEST backpressure so it can serve as the
        // Publisher that takeUntil needs.
        return upstream.takeUntil(this.source.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public final SingleSource<T> apply(Single<T> upstream) {
        // If the lifecycle completes without emitting, firstOrError fails with
        // NoSuchElementException and Single.takeUntil passes that error on. A lifecycle item
        // instead ends the Single with a CancellationException.
        return upstream.takeUntil(this.source.firstOrError());
    }

    @Override
    public final MaybeSource<T> apply(Maybe<T> upstream) {
        // firstElement completes when the lifecycle ends empty, and Maybe.takeUntil completes the
        // upstream on either signal, so an empty lifecycle also ends it quietly.
        return upstream.takeUntil(this.source.firstElement());
    }

    @Override
    public final CompletableSource apply(Completable upstream) {
        // ambArray mirrors whichever source terminates first. That is either the upstream's own
        // completion or error, or the lifecycle's first item, which ignoreElement turns into
        // completion.
        return Completable.ambArray(upstream, this.source.firstElement().ignoreElement());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check needs an exact class match rather than instanceof.
        if (obj == null || LifecycleTransformer.class != obj.getClass()) {
            return false;
        }
        return this.source.equals(((LifecycleTransformer) obj).source);
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    public final String toString() {
        return "LifecycleTransformer{observable=" + this.source + '}';
    }
}
