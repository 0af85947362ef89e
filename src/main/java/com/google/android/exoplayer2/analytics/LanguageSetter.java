/*
 * Passes a language string straight through to a TrackChangeEvent builder in one static call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class LanguageSetter {
    public static void setLanguage(TrackChangeEvent.Builder builder, String value) {
        builder.setLanguage(value);
    }
}
