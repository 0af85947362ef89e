/*
 * Chooses a password-related screen from two stored values: the user's email and the
 * "has_password" flag. Each branch logs a settings click with its own label before starting its
 * screen, so the label always matches the screen that opens. Only three combinations lead
 * anywhere. The first branch returns early, so at most one screen starts per click.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.databinding.SettingActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.activity.ChangePasswordActivity;
import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpActivity;
import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import click.ClickAction;

public final class PasswordAction extends ClickAction {

    public final SettingActvity activity;

    public PasswordAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // 密码设置
        String email = UserPreferences.getInstance().getEmail();
        // Reads 0 when the key is absent; the branches below test only the values 0 and 1.
        int hasPassword = UserPreferences.getInstance().preferences.getInt("has_password", 0);
        // An email with no password opens SignUpActivity; its title comes from the password row's
        // current text.
        if (!TextUtils.isEmpty(email) && hasPassword == 0) {
            EventTracker.trackClick(10030, 100030, "", "set password");
            Intent intent = new Intent(activity, SignUpActivity.class);
            int pageId = SettingActvity.PAGE_ID;
            intent.putExtra("title", ((SettingActivityBinding) activity.binding).tvPassword.getText());
            activity.startActivity(intent);
            // The early return keeps the remaining branches from also running for this case.
            return;
        }
        // No email and no password sends the user to email sign-up or log-in.
        if (TextUtils.isEmpty(email) && hasPassword == 0) {
            EventTracker.trackClick(10030, 100030, "", "Sign up/Log in");
            Context context = activity;
            context.startActivity(new Intent(context, SignUpWithEmailActivity.class));
        } else if (!TextUtils.isEmpty(email) && hasPassword == 1) {
            // 修改密码
            EventTracker.trackClick(10030, 100030, "", "change password");
            Context context = activity;
            context.startActivity(new Intent(context, ChangePasswordActivity.class));
        }
    }
}
