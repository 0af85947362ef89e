package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.HashMap;

public final class a0_2 implements ListenerSet.Event {
    /**
     * Both ints are stored boxed; if the two keys are equal, the right value replaces the left.
     */
    public static void a(int left, HashMap dst, String leftKey, int right, String rightKey) {
        dst.put(leftKey, left);
        dst.put(rightKey, right);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
