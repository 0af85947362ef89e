package com.google.android.exoplayer2.analytics;

import android.media.metrics.PlaybackStateEvent;

public final class h1_2 {
    public static PlaybackStateEvent.Builder a() {
        // Returns a fresh builder on every call, so callers share no state.
        return new PlaybackStateEvent.Builder();
    }
}
