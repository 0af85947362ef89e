package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class f1_2 {
    public static void a(TrackChangeEvent.Builder builder, String value) {
        // The string goes to the builder as given, with no null check here.
        builder.setLanguage(value);
    }
}
