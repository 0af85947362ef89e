package utils;

/** The app's activity stack under this name; see util.ActivityStackManager. */
public class ActivityStackManager extends util.ActivityStackManager {
}
