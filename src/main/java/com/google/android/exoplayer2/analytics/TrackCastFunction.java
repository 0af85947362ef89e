/*
 * Acts as a Guava function that narrows its input to Track, and as a listener event that only
 * casts the listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Function;

public final class TrackCastFunction implements ListenerSet.Event, Function {
    @Override
    public Object apply(Object obj) {
        // A non-Track input throws ClassCastException, while null passes through unchanged.
        return (Track) obj;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
