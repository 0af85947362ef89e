/*
 * Each call records one entry and returns null, so callers use it only for its side effect.
 */
package heartbeat;

import com.google.firebase.heartbeatinfo.a_2;

import java.util.concurrent.Callable;

// Stores a heartbeat for the current time and user agent
public final class HeartBeatWriteCallable implements Callable {
    public final a_2 heartBeatInfo;

    public HeartBeatWriteCallable(a_2 heartBeatInfo) {
        this.heartBeatInfo = heartBeatInfo;
    }

    @Override
    public final Object call() {
        a_2 controller = this.heartBeatInfo;
        // Shares the controller lock with the serialize callable, so a write never interleaves
        // with a read-and-clear.
        synchronized (controller) {
            HeartBeatStorage storage = (HeartBeatStorage) controller.a.get();
            storage.storeHeartBeat(System.currentTimeMillis(), controller.c.get().a());
            return null;
        }
    }
}
