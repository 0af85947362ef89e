/*
 * Creates a new, empty PlaybackStateEvent builder on every call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;

public final class PlaybackStateEventBuilderFactory {
    public static PlaybackStateEvent.Builder newBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
