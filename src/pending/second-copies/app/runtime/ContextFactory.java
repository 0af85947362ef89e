/*
 * A factory that builds a new TransportRuntime on each get call, using the Context held by the
 * injected source plus a fresh wall clock and a fresh elapsed-realtime clock.
 */
package app.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import app.inject.ContextSource;
import time.ElapsedRealtimeClock;
import time.WallClock;

public final class ContextFactory implements Factory {
    public final ContextSource source;

    public ContextFactory(ContextSource contextSource) {
        this.source = contextSource;
    }

    @Override
    public final Object get() {
        Context context = (Context) source.context;
        return new TransportRuntime(context, new WallClock(), new ElapsedRealtimeClock());
    }
}
