/*
 * Rebuilds an x_2 object from a Bundle: it reads a nested Bundle and an int array under keys held
 * by x_2, restores the first through j0_2.h, and passes both to the x_2 constructor. Its listener
 * event only casts the listener.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.primitives.Ints;

public final class c_2 implements ListenerSet.Event, Bundleable.Creator {
    @Override
    public Bundleable a(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle(com.google.android.exoplayer2.trackselection.x_2.c);
        // A missing nested Bundle throws NullPointerException here instead of passing null on.
        bundle2.getClass();
        com.google.android.exoplayer2.source.j0_2 restored = (com.google.android.exoplayer2.source.j0_2) com.google.android.exoplayer2.source.j0_2.h.a(bundle2);
        int[] intArray = bundle.getIntArray(com.google.android.exoplayer2.trackselection.x_2.d);
        // A missing int array fails the same way. The array is then converted by Ints.a before the
        // constructor is called.
        intArray.getClass();
        return new com.google.android.exoplayer2.trackselection.x_2(restored, Ints.a(intArray));
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
