package app;

import app.util.AppStateUtils;

/**
 * The stack of open activities (see AppStateUtils) under the name the splash screen uses.
 */
public final class ActivityStackManager extends AppStateUtils {

    public static final class ActivityStackManagerHolder {
        public static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }
}
