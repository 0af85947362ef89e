/*
 * A listener event that does nothing but cast the listener, so a null argument or one that is not
 * an AnalyticsListener throws.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class NoOpAnalyticsEvent implements ListenerSet.Event {
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
