package util;

import android.app.Activity;

import app.util.AppStateUtils;

/**
 * The app's activity stack (app.util.AppStateUtils) with the helpers the screens call.
 */
public class ActivityStackManager extends AppStateUtils {
    private static final String MAIN_ACTIVITY = "dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity";

    public static final class Holder {
        public static final ActivityStackManager INSTANCE = new ActivityStackManager();
        public static final ActivityStackManager instance = INSTANCE;
    }

    public static final class ActivityStackManagerHolder {
        public static final ActivityStackManager ActivityNavigator = Holder.INSTANCE;
        public static final ActivityStackManager instance = Holder.INSTANCE;
    }

    public static final ActivityStackManager instance = Holder.INSTANCE;

    public static ActivityStackManager getAppManager() {
        return Holder.INSTANCE;
    }

    public Activity currentActivity() {
        return getCurrentActivity();
    }

    /** Whether the main screen is open (one that is finishing, as after a log out, is not). */
    public boolean hasMainActivity() {
        for (Activity activity : getActivities()) {
            if (activity.getClass().getName().equals(MAIN_ACTIVITY) && !activity.isFinishing()) return true;
        }
        return false;
    }

    public void finishAllExcept(Class<?> cls) {
        clearAllExcept(cls);
    }

    public void exitApp() {
        finishAllActivities();
    }
}
