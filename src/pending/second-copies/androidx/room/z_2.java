/*
 * A Runnable holding a kind, a target and an argument: kind 0 passes the target as a Runnable and
 * the argument as a TransactionExecutor to TransactionExecutor.a, and any other kind forwards a
 * Pair's contents to d0 on the listener reached through the target.
 */
package androidx.room;

import android.util.Pair;

import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public final class z_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public z_2(int kind, Object target, Object arg) {
        this.a = kind;
        this.b = target;
        this.c = arg;
    }

    @Override
    public final void run() {
        // a selects which of the merged tasks runs.
        switch (a) {
            case 0:
                TransactionExecutor.a((Runnable)b, (TransactionExecutor)c);
                break;
            default:
                DrmSessionEventListener listener = ((MediaSourceList.a_2)b).this$0.h;
                // The Pair's first must be an Integer and its second a MediaPeriodId, or the casts
                // throw.
                Pair pair = (Pair)c;
                listener.d0((Integer)pair.first, (MediaSource.MediaPeriodId)pair.second);
        }
    }
}
