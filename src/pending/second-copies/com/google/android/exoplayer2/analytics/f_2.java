/*
 * When listener iteration finishes, gives each listener the player and an event set built from the
 * iteration's flags and the collector's e field.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class f_2 implements ListenerSet.IterationFinishedEvent {
    public final i0_2 a;
    public final Player b;

    public f_2(i0_2 collector, Player player) {
        this.a = collector;
        this.b = player;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void a(Object obj, com.google.android.exoplayer2.util.g_2 flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        i0_2 collector = this.a;
        // A new wrapper is built for each listener call, so it pairs the flags with whatever
        // collector.e holds at that moment.
        AnalyticsListener.b_2 events = new AnalyticsListener.b_2(flags, collector.e);
        analyticsListener.f(this.b, events);
    }
}
