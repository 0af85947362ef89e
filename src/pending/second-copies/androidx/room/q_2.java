/*
 * A Runnable holding a kind and three objects: kind 0 passes them as database, query and program
 * to QueryInterceptorDatabase.y, and any other kind builds the list in c and passes it with the
 * MediaPeriodId in d to C on the target's c field.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.t1_2;
import com.google.common.collect.ImmutableList;

public final class q_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * Arguments come as target, kind, arg, extra, not in field order.
     */
    public q_2(Object target, int kind, Object arg, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = arg;
        this.d = extra;
    }

    @Override
    public final void run() {
        // a selects which of the merged tasks runs.
        switch (a) {
            case 0:
                QueryInterceptorDatabase.y((QueryInterceptorDatabase) b, (SupportSQLiteQuery) c, (QueryInterceptorProgram) d);
                break;
            default:
                ((t1_2) b).c.C(((ImmutableList.Builder) c).build(), (MediaSource.MediaPeriodId) d);
        }
    }
}
