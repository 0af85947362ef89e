/*
 * A Firebase component factory that returns the ScheduledExecutorService held by
 * ExecutorsRegistrar.a, looked up with get() on each call. Its listener event only casts the
 * listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class e implements ListenerSet.Event, ComponentFactory {
    @Override
    public Object b(com.google.firebase.components.u_2 container) {
        com.google.firebase.components.n_2 registered = ExecutorsRegistrar.a;
        // The cast throws ClassCastException if the registered value is not a
        // ScheduledExecutorService.
        return (ScheduledExecutorService) registered.get();
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
