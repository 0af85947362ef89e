/*
 * Passes a language region string straight through to a TrackChangeEvent builder in one static
 * call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class LanguageRegionSetter {
    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String value) {
        builder.setLanguageRegion(value);
    }
}
