package stack;

/** The app's activity stack (util.ActivityStackManager) under the name these screens use. */
public class ActivityStackManager extends util.ActivityStackManager {

    public static final class ActivityStackManagerHolder {
        public static final util.ActivityStackManager ActivityNavigator = util.ActivityStackManager.getInstance();
    }
}
