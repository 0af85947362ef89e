/*
 * A Runnable that calls the collector's l0 with g0(), the constant 1028 and a new b_2 object, then
 * calls d on the collector's f field.
 */
package com.google.android.exoplayer2.analytics;

public final class b_2 implements Runnable {
    public final i0_2 a;

    public b_2(i0_2 collector) {
        this.a = collector;
    }

    @Override
    public final void run() {
        i0_2 collector = this.a;
        collector.l0(collector.g0(), 1028, new androidx.datastore.preferences.protobuf.b_2());
        // This call comes only after l0 has returned.
        collector.f.d();
    }
}
