/*
 * Serves as a future resolver whose attachCompleter returns whatever ListenableWorker.a gives for
 * the completer, and as a listener event whose invoke does nothing.
 */
package androidx.work;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.exoplayer2.util.ListenerSet;

public final class f_2 implements CallbackToFutureAdapter.Resolver, ListenerSet.Event {
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override
    public void invoke(Object object) {
    }
}
