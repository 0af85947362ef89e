package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackMetrics;

public final class a2_2 {
    /**
     * The value goes to the builder unchanged, and its range is not checked here.
     */
    public static void a(PlaybackMetrics.Builder builder, int value) {
        builder.setStreamType(value);
    }
}
