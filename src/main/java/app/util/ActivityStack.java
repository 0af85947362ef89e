package app.util;

/**
 * The stack of open activities (see AppStateUtils).
 */
public final class ActivityStack extends AppStateUtils {

    public static final class Holder {
        public static final ActivityStack INSTANCE = new ActivityStack();
    }
}
