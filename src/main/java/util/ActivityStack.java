package util;

/** The app's activity stack under this name; see util.ActivityStackManager. */
public class ActivityStack extends util.ActivityStackManager {
}
