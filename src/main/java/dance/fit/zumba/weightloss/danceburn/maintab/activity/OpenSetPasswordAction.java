/*
 * Starts SetPassWordActivity from the settings screen. It is written as a Kotlin no-argument
 * function so it can serve as a dialog listener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.login.activity.SetPassWordActivity;

import kotlin.jvm.functions.Function0;

public final class OpenSetPasswordAction implements Function0 {

    public final SettingActvity activity;

    public OpenSetPasswordAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Context context = activity;
        context.startActivity(new Intent(context, SetPassWordActivity.class));
        // Returns null because the action has no result. LogOutAction assigns an instance of this
        // class as the listener of its no-email dialog.
        return null;
    }
}
