package tracking;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/** Ties the tracked events to the signed-in user. */
public final class UserTracker {
    private static final UserTracker INSTANCE = new UserTracker();

    public static UserTracker getInstance() {
        return INSTANCE;
    }

    public void setUserId(Object userId) {
        SensorsDataAPI.sharedInstance().login(String.valueOf(userId));
    }
}
