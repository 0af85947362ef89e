package dance.fit.zumba.weightloss.danceburn.tools;

/**
 * The notification permission (see NotificationPermissionUtils) under the name the stats page uses.
 */
public final class ActivityUtils extends NotificationPermissionUtils {
}
