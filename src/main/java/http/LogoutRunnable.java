/*
 * Forces the user out after the server rejects the session. It clears the analytics identity, the
 * push token, stored preferences, scheduled reminder work and stored notification messages, then
 * opens the email login screen and finishes all activities. ApiResultInterceptor schedules it on a
 * background executor.
 */
package http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.boot.App;
import app.util.AppStateUtils;
import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import dance.fit.zumba.weightloss.danceburn.room.DanceDatabase;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

public final class LogoutRunnable implements Runnable {
    public LogoutRunnable() {
    }

    @Override
    public final void run() {
        try {
            AppStateUtils appStateUtils = AppStateUtils.Holder.INSTANCE;
            Activity currentActivity = appStateUtils.getCurrentActivity();
            // When no activity is current the whole logout is skipped, including the data
            // clearing, not just the navigation.
            if (currentActivity != null) {
                Context applicationContext = App.instance.getApplicationContext();
                if (SensorsDataAPI.sharedInstance(applicationContext) != null) {
                    SensorsDataAPI.sharedInstance(applicationContext).logout();
                }
                // Runs before clearAll, while the user preferences still hold their values.
                UserPreferences.getInstance().syncPushTags();
                FirebaseMessaging.getInstance().deleteToken();
                UserPreferences.getInstance().clearAll();
                WorkManager.getInstance().cancelAllWorkByTag("EveryDayNoticeOneTimeWorker");
                WorkManager.getInstance().cancelAllWorkByTag("EveryDayPlanNoticeDefaultWorker");
                WorkManager.getInstance().cancelAllWorkByTag("CoachRecommendNoticeDefaultWorker");
                DanceDatabase.getInstance().getNotificationMessageDao().deleteAll();
                SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                // The cached email is blanked by writing an empty string rather than by removing
                // the key.
                editor.putString("email", "");
                editor.apply();
                Intent intent = new Intent(currentActivity, LogInEmailActivity.class);
                // The login screen receives isDeleteAccount set to true.
                intent.putExtra("isDeleteAccount", true);
                intent.setFlags(268435456);
                currentActivity.startActivity(intent);
                appStateUtils.finishAllActivities();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
