/*
 * One class serves three callback interfaces over a single untyped target, and each method casts
 * that target to the type it needs. The Deferred handler stores the Crashlytics native component
 * once its provider is ready. The RxJava consumer reloads the session detail on codes 1001 or
 * 1002. The critical section loads client health metrics. An instance must be built with the
 * target its interface expects, or the cast throws ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.app.Dialog;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashlytics.NativeComponentProxy;
import io.reactivex.functions.Consumer;

public final class CrashlyticsSessionHandler implements Consumer, SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    private final Object target;

    public CrashlyticsSessionHandler(Object target) {
        this.target = target;
    }

    @Override
    public void handle(Provider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) provider.get();
        proxy.availableComponent.set(component);
    }

    @Override
    public void accept(Object o) {
        Integer integer = (Integer) o;
        SessionDetailActivity activity = (SessionDetailActivity) target;
        // Any other code is ignored; for 1001 or 1002, an open common dialog is closed before the
        // detail reloads.
        if (integer.intValue() == 1001 || integer.intValue() == 1002) {
            Dialog dialog = activity.commonDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.commonDialog.dismiss();
            }
            activity.loadDetail();
        }
    }

    @Override
    public Object execute() {
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }
}
