/*
 * Kotlin callback that opens SignUpActivity from the settings screen and returns null; unlike the
 * email login callback, it neither clears the activity stack nor cancels downloads.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpActivity;

import kotlin.jvm.functions.Function0;

public final class SignUpAction implements Function0 {
    public final SettingActvity activity;

    public SignUpAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Context context = activity;
        context.startActivity(new Intent(context, SignUpActivity.class));
        return null;
    }
}
