package utils;

/** The app's activity stack under this name; see util.ActivityStackManager. */
public class ActivityStackManager extends util.ActivityStackManager {

    public static final class Holder {
        public static final util.ActivityStackManager INSTANCE = util.ActivityStackManager.getInstance();
    }
}
