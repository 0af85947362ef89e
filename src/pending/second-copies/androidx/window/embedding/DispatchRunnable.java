/*
 * Runs one of two deferred actions chosen by an integer: it either hands a list to a
 * split-listener wrapper or passes a payload to a player object reached through an event
 * dispatcher.
 */
package androidx.window.embedding;

import com.google.android.exoplayer2.decoder.c_2;
import com.google.android.exoplayer2.p0_2;
import com.google.android.exoplayer2.util.c0_2;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The target and payload must match the kind; wrong types fail with ClassCastException only
     * when run executes.
     */
    public DispatchRunnable(int i, Object target, Object arg) {
        this.kind = i;
        this.target = target;
        this.payload = arg;
    }

    @Override
    public final void run() {
        Object arg = this.payload;
        Object target = this.target;
        // kind 0 notifies a split listener wrapper; any other kind forwards the payload to the player
        switch (this.kind) {
            case 0:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                        (ExtensionEmbeddingBackend.SplitListenerWrapper) target,
                        (ArrayList) arg);
                break;
            default:
                VideoRendererEventListener.a_2 dispatcher = (VideoRendererEventListener.a_2) target;
                dispatcher.getClass();
                int i = c0_2.a;
                // The player is reached through the dispatcher's b field and its this$0 reference;
                // the getClass calls fail fast with NullPointerException on null.
                p0_2 player = dispatcher.b.this$0;
                player.getClass();
                player.r.M((c_2) arg);
                break;
        }
    }
}
