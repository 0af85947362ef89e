package crashlytics;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;

import java.util.concurrent.atomic.AtomicReference;

/** Holds Crashlytics' native component once its provider delivers it (see CrashlyticsSessionHandler.handle). */
public final class NativeComponentProxy {
    public final AtomicReference<CrashlyticsNativeComponent> availableComponent = new AtomicReference<>();
}
