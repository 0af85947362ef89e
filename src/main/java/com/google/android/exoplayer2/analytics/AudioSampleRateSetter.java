/*
 * Passes an audio sample rate straight through to a TrackChangeEvent builder in one static call.
 */
package com.google.android.exoplayer2.analytics;

import android.media.metrics.TrackChangeEvent;

public final class AudioSampleRateSetter {
    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int value) {
        builder.setAudioSampleRate(value);
    }
}
