/*
 * Holds three values taken at construction and, on invoke, calls the listener's g method with
 * them.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class b0_2 implements ListenerSet.Event {
    public final AnalyticsListener.a_2 a;
    public final int b;
    public final long c;

    // The fourth argument is accepted but not stored.
    public b0_2(AnalyticsListener.a_2 eventTime, int value, long time, long ignoredTime) {
        this.a = eventTime;
        this.b = value;
        this.c = time;
    }

    /**
     * The fields are final, so every listener that this object is invoked on receives the same
     * three values, however many listeners there are.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).g(this.a, this.b, this.c);
    }
}
