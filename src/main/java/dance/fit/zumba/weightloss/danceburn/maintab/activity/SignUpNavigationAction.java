/*
 * Kotlin no-argument callback: when invoked, it starts SignUpActivity from the SettingActvity it
 * holds and returns null.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpActivity;

import kotlin.jvm.functions.Function0;

public final class SignUpNavigationAction implements Function0 {
    private final SettingActvity activity;

    public SignUpNavigationAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.startActivity(new Intent(activity, SignUpActivity.class));
        return null;
    }
}
