package dance.fit.zumba.weightloss.danceburn.tools;

import android.os.SystemClock;

/**
 * Tells a repeated tap from a new one: a call within 500 ms of the last accepted one is throttled.
 */
public final class ClickThrottle {

    public static final long INTERVAL_MS = 500L;

    private static long lastClickTime;

    private ClickThrottle() {
    }

    public static boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0L && now - lastClickTime < INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
