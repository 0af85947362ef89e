/*
 * Creates the app's high-importance notification channel with a fixed id and name.
 */
package heartbeat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {

    public static NotificationChannel createChannel() {
        return new NotificationChannel("DanceFitme", "Notification", NotificationManager.IMPORTANCE_HIGH);
    }
}
