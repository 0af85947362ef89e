/*
 * Keeps the activity list held by AppStateUtils.ActivityNavigator.stack in step with the activity
 * lifecycle, and forwards pause and resume to the Adjust SDK. Creation appends an activity once
 * and destruction removes it. Both happen inside a lock on the AppStateUtils class, so other code
 * locking the same monitor sees a consistent list. The tracker only acts after it is registered
 * with the Application, which App.onCreate does.
 */
package app.boot;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.adjust.sdk.Adjust;

import java.util.LinkedList;

import logging.Logger;

import app.util.AppStateUtils;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(
            @NonNull Activity activity, Bundle savedInstanceState) {
        AppStateUtils navigator = AppStateUtils.ActivityNavigator.stack;
        synchronized (AppStateUtils.class) {
            // The cast assumes getActivityList returns a LinkedList, and any other list type
            // throws ClassCastException here. The contains check stops the same activity instance
            // from being added twice.
            LinkedList<Activity> activityList = (LinkedList) navigator.getActivityList();
            if (!activityList.contains(activity)) {
                activityList.add(activity);
            }
        }
        Log.i("Lifecycle-onCreateed", activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        AppStateUtils navigator = AppStateUtils.ActivityNavigator.stack;
        // A null list means there is nothing to remove from, so destruction only logs a warning
        // through the global Logger. That path relies on Logger.dispatcher, which App.onCreate
        // fills before registering this tracker.
        if (navigator.activityList == null) {
            String tag = navigator.tag;
            Object[] args = {"mActivityList == null when removeActivity(Activity)"};
            Logger.checkInitialized();
            // Level 5 is a warning
            Logger.dispatcher.log(5, tag, args);
        } else {
            synchronized (AppStateUtils.class) {
                if (navigator.activityList.contains(activity)) {
                    navigator.activityList.remove(activity);
                }
            }
        }
        Log.i("Lifecycle-onDestroyed", activity.getClass().getSimpleName());
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        // Pause and resume are forwarded for every activity, so moving from one activity to
        // another gives Adjust a pause followed by a resume.
        Adjust.onPause();
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        Adjust.onResume();
    }

    @Override
    public final void onActivitySaveInstanceState(
            @NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {

    }
}
