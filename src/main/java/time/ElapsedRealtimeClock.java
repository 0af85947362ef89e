/*
 * Clock that reads milliseconds since boot, counting deep sleep, so changes to the wall time do
 * not affect it.
 */
package time;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class ElapsedRealtimeClock implements Clock {
    @Override
    public final long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
