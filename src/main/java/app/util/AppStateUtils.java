package app.util;

import android.app.Activity;
import android.content.Intent;

import java.util.LinkedList;
import java.util.List;

import app.AppContextHolder;

/**
 * The stack of open activities, kept by the application's lifecycle tracker (oldest first). There
 * is one list; util.ActivityStackManager is the same stack with the screens' own helpers.
 */
public class AppStateUtils {

    public static final LinkedList<Activity> activityList = new LinkedList<>();

    public final String tag = "AppStateUtils";

    public static final class ActivityNavigator {
        public static final AppStateUtils stack = new AppStateUtils();
        public static final AppStateUtils ActivityStack = stack;
    }

    public static final class Holder {
        public static final AppStateUtils INSTANCE = ActivityNavigator.stack;
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    /**
     * A copy, safe to walk while activities finish.
     */
    public List<Activity> getActivities() {
        synchronized (AppStateUtils.class) {
            return new LinkedList<>(activityList);
        }
    }

    public Activity getCurrentActivity() {
        synchronized (AppStateUtils.class) {
            return activityList.isEmpty() ? null : activityList.getLast();
        }
    }

    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : getActivities()) {
            if (activity.getClass() == cls) {
                return true;
            }
        }
        return false;
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : getActivities()) {
            if (activity.getClass() == cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivities() {
        for (Activity activity : getActivities()) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity but those of the given class.
     */
    public void clearAllExcept(Class<?> cls) {
        for (Activity activity : getActivities()) {
            if (activity.getClass() != cls && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Goes back to the given screen: the screens above it finish, and it is started if none is
     * open.
     */
    public void openActivity(Class<?> cls) {
        boolean open = hasActivity(cls);
        if (open) {
            List<Activity> activities = getActivities();
            for (int i = activities.size() - 1; i >= 0 && activities.get(i).getClass() != cls; i--) {
                if (!activities.get(i).isFinishing()) {
                    activities.get(i).finish();
                }
            }
        } else {
            clearAllExcept(cls);
        }
        if (!open) {
            Activity current = getCurrentActivity();
            Intent intent = new Intent(current != null ? current : AppContextHolder.context, cls);
            if (current == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContextHolder.context.startActivity(intent);
            } else {
                current.startActivity(intent);
            }
        }
    }
}
