/*
 * Holds an event time and a q_2 value taken at construction, and on invoke passes both unchanged
 * to the listener's h method.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class g_2 implements ListenerSet.Event {
    public final AnalyticsListener.a_2 a;
    public final com.google.android.exoplayer2.source.q_2 b;

    public g_2(AnalyticsListener.a_2 eventTime, com.google.android.exoplayer2.source.q_2 source) {
        this.a = eventTime;
        this.b = source;
    }

    /**
     * Both fields are final, so every listener this object is invoked on sees the same pair.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).h(this.a, this.b);
    }
}
