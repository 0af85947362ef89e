/*
 * Passes a stream type value straight through to a PlaybackMetrics builder in one static call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class StreamTypeSetter {
    public static void setStreamType(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamType(value);
    }
}
