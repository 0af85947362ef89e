/*
 * A Runnable holding a kind and three objects: kind 0 passes an AtomicBoolean, a future Completer
 * and a Function0 to ListenableFutureKt.a, and any other kind passes the strings in c and d with
 * the ActivityHandler target to ActivityHandler.G.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.adjust.sdk.ActivityHandler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class d implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public d(Object target, int kind, Object arg, Object extra) {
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
                ListenableFutureKt.a((AtomicBoolean) b, (CallbackToFutureAdapter.Completer) c, (Function0) d);
                break;
            default:
                ActivityHandler.G((String) c, (String) d, (ActivityHandler) b);
        }
    }
}
