package dance.fit.zumba.weightloss.danceburn.tools;

import android.content.Context;

/**
 * Whether the train-day reminders can reach the user: notifications are allowed.
 */
public final class DeviceStatusChecker {

    private DeviceStatusChecker() {
    }
}
