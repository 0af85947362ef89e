/*
 * Kotlin callback that moves the user to the email login screen. It starts LogInEmailActivity from
 * the settings screen, clears the activity stack and cancels pending downloads, returning null as
 * its result.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;

import kotlin.jvm.functions.Function0;

import app.util.AppStateUtils;
import app.download.DownloadManager;

public final class LogInEmailAction implements Function0 {
    public final SettingActvity activity;

    public LogInEmailAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Context context = activity;
        context.startActivity(new Intent(context, LogInEmailActivity.class));
        // Runs after startActivity, so the login screen has already been requested when the stack
        // is cleared.
        AppStateUtils.ActivityNavigator.ActivityStack.finishAllActivities();
        DownloadManager.getInstance().cancelAll();
        return null;
    }
}
