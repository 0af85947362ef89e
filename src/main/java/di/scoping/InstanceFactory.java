/*
 * Wraps one ready-made value so it can be passed wherever a Factory or Lazy is expected; every get
 * call returns that same object.
 */
package di.scoping;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public final T get() {
        return this.instance;
    }
}
