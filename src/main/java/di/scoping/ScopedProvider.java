/*
 * Turns a Factory into a provider that calls the factory at most once and then hands the cached
 * result to every caller, from any thread.
 */
package di.scoping;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T>, Lazy<T> {
    /**
     * Sentinel meaning that no instance has been cached yet; it is compared by identity, so even a
     * null result from the factory counts as cached.
     */
    public static final Object UNSET = new Object();
    public volatile Factory factory;
    public volatile Object instance2;

    public static Provider of(Factory factory) {
        // Input that is already scoped is returned as is, so wrapping twice never adds a second
        // cache layer.
        if ((Object) factory instanceof ScopedProvider) {
            return factory;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance2 = UNSET;
        scopedProvider.factory = factory;
        return scopedProvider;
    }

    // Double-checked lazy initialization of the single instance
    @Override
    public final T get() {
        Object localObject = this.instance2;
        Object localDoubleCheck = UNSET;
        if (localObject == localDoubleCheck) {
            synchronized (this) {
                localObject = this.instance2;
                if (localObject == localDoubleCheck) {
                    localObject = this.factory.get();
                    Object localObjectSecond = this.instance2;
                    // If the factory call re-entered get on this same provider and cached a
                    // different object, the two results conflict and an error is raised.
                    if ((localObjectSecond != UNSET) && (localObjectSecond != localObject)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + localObjectSecond + " & " + localObject + ". This is likely due to a circular dependency.");
                    }
                    this.instance2 = localObject;
                    // The factory is dropped once the value is cached, so later calls never reach
                    // it.
                    this.factory = null;
                }
            }
        }
        return (T) localObject;
    }
}
