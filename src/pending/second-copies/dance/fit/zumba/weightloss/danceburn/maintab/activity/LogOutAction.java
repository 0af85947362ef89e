/*
 * Picks a logout dialog from the stored email and "has_password" flag, after logging the click. An
 * email with a password gets the standard logout dialog. No email and no password gets the
 * no-email dialog offering sign-up. An email without a password gets the same no-email dialog with
 * other text, offering to set a password. No email with a flag of 1, or a flag other than 0 or 1,
 * shows nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.databinding.DialogLogoutSetEmailBinding;
import dance.fit.zumba.weightloss.danceburn.login.dialog.LogOutDialog;
import dance.fit.zumba.weightloss.danceburn.login.dialog.LogOutNoEmailDialog;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import click.ClickAction;

public final class LogOutAction extends ClickAction {

    public final SettingActvity activity;

    public LogOutAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // 退出登录
        EventTracker.trackClick(10030, 100030, "", "log out");
        int pageId = SettingActvity.PAGE_ID;
        SettingActvity settingActvity = activity;
        String email = UserPreferences.getInstance().getEmail();
        // Reads 0 when the key is absent, the same default that PasswordAction uses.
        int hasPassword = UserPreferences.getInstance().preferences.getInt("has_password", 0);
        if (!TextUtils.isEmpty(email) && hasPassword == 1) {
            LogOutDialog logOutDialog = new LogOutDialog(settingActvity);
            // Confirming in this dialog runs LogInEmailAction for the settings screen.
            logOutDialog.listener = new LogInEmailAction(settingActvity);
            // Nothing is shown while the activity is finishing. A page view is logged only when
            // this dialog actually appears.
            if (!settingActvity.isFinishing() && !logOutDialog.isShowing()) {
                EventTracker.trackPageViewSimple(10034, "");
                logOutDialog.show();
            }
        } else if (TextUtils.isEmpty(email) && hasPassword == 0) {
            // Sets one text resource on the dialog content and wires SignUpAction as its listener;
            // no page view is logged here.
            LogOutNoEmailDialog logOutNoEmailDialog = new LogOutNoEmailDialog(settingActvity);
            ((DialogLogoutSetEmailBinding) logOutNoEmailDialog.binding).tvContent.setText(2131821861);
            logOutNoEmailDialog.listener = new SignUpAction(settingActvity);
            if (!settingActvity.isFinishing() && !logOutNoEmailDialog.isShowing()) {
                logOutNoEmailDialog.show();
            }
        } else if (!TextUtils.isEmpty(email) && hasPassword == 0) {
            // Reuses the no-email dialog with a different text resource and OpenSetPasswordAction
            // as its listener.
            LogOutNoEmailDialog logOutNoEmailDialog = new LogOutNoEmailDialog(settingActvity);
            ((DialogLogoutSetEmailBinding) logOutNoEmailDialog.binding).tvContent.setText(2131821862);
            logOutNoEmailDialog.listener = new OpenSetPasswordAction(settingActvity);
            // Same guard as above: the dialog is shown only while the activity is not finishing.
            if (!settingActvity.isFinishing() && !logOutNoEmailDialog.isShowing()) {
                logOutNoEmailDialog.show();
            }
        }
    }
}
