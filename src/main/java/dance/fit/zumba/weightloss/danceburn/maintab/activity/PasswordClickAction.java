/*
 * Handles the password row of the settings screen, using the same email and has_password pair as
 * the log-out entry to pick a destination. An email without a password opens sign-up to set one.
 * No email and no password opens email sign-up or log-in. An email with a password opens the
 * change-password screen. Each branch logs its own click label.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;
import android.text.TextUtils;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.databinding.SettingActivityBinding;
import dance.fit.zumba.weightloss.danceburn.login.activity.ChangePasswordActivity;
import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpActivity;
import dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import view.AbstractAction;

public final class PasswordClickAction extends AbstractAction {
    public final SettingActvity activity;

    public PasswordClickAction(SettingActvity settingActvity) {
        this.activity = settingActvity;
    }

    @Override
    public final void onAction() {
        String email = MemberManager.getInstance().getEmail();
        int hasPassword = MemberManager.getInstance().preferences.getInt("has_password", 0);
        SettingActvity settingActvity = this.activity;
        if (!TextUtils.isEmpty(email) && hasPassword == 0) {
            EventTracker.logClick(10030, 100030, "", "set password");
            Intent intent = new Intent(settingActvity, SignUpActivity.class);
            // The text currently shown in valueText3 is passed as the "title" extra of the sign-up
            // screen.
            intent.putExtra("title", ((SettingActivityBinding) settingActvity.binding).valueText3.getText());
            settingActvity.startActivity(intent);
        } else if (TextUtils.isEmpty(email) && hasPassword == 0) {
            EventTracker.logClick(10030, 100030, "", "Sign up/Log in");
            settingActvity.startActivity(new Intent(settingActvity, SignUpWithEmailActivity.class));
        } else if (!TextUtils.isEmpty(email) && hasPassword == 1) {
            EventTracker.logClick(10030, 100030, "", "change password");
            settingActvity.startActivity(new Intent(settingActvity, ChangePasswordActivity.class));
        }
    }
}
