/*
 * Kotlin no-argument callback run from SettingActvity. When invoked, it starts the email login
 * screen, finishes every activity tracked by ActivityStackManager and cancels all downloads. It
 * returns null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.login.activity.LogInEmailActivity;
import app.download.DownloadManager;
import util.ActivityStackManager;

import kotlin.jvm.functions.Function0;

public final class LogOutCallback implements Function0 {
    private final SettingActvity activity;

    public LogOutCallback(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.startActivity(new Intent(activity, LogInEmailActivity.class));
        ActivityStackManager.Holder.INSTANCE.finishAllActivities();
        DownloadManager.getInstance().cancelAll();
        return null;
    }
}
