/*
 * Kotlin no-argument callback: when invoked, it starts SetPassWordActivity from the SettingActvity
 * it holds, then returns null as its result.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.login.activity.SetPassWordActivity;

import kotlin.jvm.functions.Function0;

public final class SetPasswordNavigationAction implements Function0 {
    private final SettingActvity activity;

    public SetPasswordNavigationAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.startActivity(new Intent(activity, SetPassWordActivity.class));
        return null;
    }
}
