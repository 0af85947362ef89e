/*
 * Passes a media duration in milliseconds through to a PlaybackMetrics builder in one static call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class MediaDurationSetter {
    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long value) {
        builder.setMediaDurationMillis(value);
    }
}
