package app;

import android.content.Context;

/**
 * The application context, set by AppContextHolder.onCreate.
 */
public final class AppContext {

    public static Context context;

    private AppContext() {
    }
}
