package util;

/** The app's activity stack under this name; see util.ActivityStackManager. */
public class ActivityNavigator extends util.ActivityStackManager {
}
