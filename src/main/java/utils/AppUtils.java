package utils;

import app.AppContextHolder;

public final class AppUtils {
    /** Whether the application is up, so work that needs its context can run. */
    public static boolean isAvailable() {
        return AppContextHolder.context != null;
    }
}
