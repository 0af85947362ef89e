/*
 * A Runnable holding a target and a kind: kind 0 passes the target to QueryInterceptorDatabase.f,
 * and any other kind casts it to i_2.a_2 and calls its b method.
 */
package androidx.room;

import com.google.android.exoplayer2.source.hls.i_2;

public final class m_2 implements Runnable {
    public final int a;
    public final Object b;

    public m_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // a selects which of the merged tasks runs.
        switch (a) {
            case 0:
                QueryInterceptorDatabase.f((QueryInterceptorDatabase) b);
                break;
            default:
                ((i_2.a_2) b).b();
        }
    }
}
