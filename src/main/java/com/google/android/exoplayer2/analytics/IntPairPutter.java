/*
 * Puts two ints into a map under the given keys, and acts as a listener event that only casts the
 * listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.HashMap;

public final class IntPairPutter implements ListenerSet.Event {
    /**
     * The ints are boxed to Integer, and with equal keys the second put wins: putPair(1, m, "k",
     * 2, "k") leaves k=2.
     */
    public static void putPair(int left, HashMap dst, String leftKey, int right, String rightKey) {
        dst.put(leftKey, left);
        dst.put(rightKey, right);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
