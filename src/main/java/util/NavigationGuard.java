package util;

import android.os.SystemClock;

/** Lets one navigation through and blocks any other that follows within a second. */
public final class NavigationGuard {
    private static final long WINDOW_MILLIS = 1000L;

    public static final class Holder {
        public static final NavigationGuard instance = new NavigationGuard();
    }

    private long lastPassed = -WINDOW_MILLIS;

    public synchronized boolean isBlocked() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastPassed < WINDOW_MILLIS) return true;
        lastPassed = now;
        return false;
    }
}
