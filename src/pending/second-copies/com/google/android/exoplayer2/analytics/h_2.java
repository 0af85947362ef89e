/*
 * A Firebase component factory that returns the shared UiExecutor.INSTANCE. Its listener event
 * only casts the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;

import java.util.concurrent.ScheduledExecutorService;

public final class h_2 implements ListenerSet.Event, ComponentFactory {
    @Override
    public Object b(com.google.firebase.components.u_2 container) {
        com.google.firebase.components.n_2<ScheduledExecutorService> registered = ExecutorsRegistrar.a;
        // The same instance is returned on every call, so all callers share one executor.
        return UiExecutor.INSTANCE;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
