/*
 * Passes a playback type value straight through to a PlaybackMetrics builder in one static call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeSetter {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int value) {
        builder.setPlaybackType(value);
    }
}
