/*
 * Turns on the launcher badge for a given notification channel.
 */
package heartbeat;

import android.app.NotificationChannel;

public final class ChannelBadges {
    public static void enableBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
