/*
 * Declares an empty abstract Dagger module that contributes no bindings.
 */
package transport.time;

import com.google.android.datatransport.runtime.dagger.Module;

@Module
public abstract class DataTransportModule {
}
