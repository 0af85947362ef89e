/*
 * Handles the log-out entry of the settings screen by choosing a dialog from two stored facts:
 * whether the member has an email, and whether the has_password preference equals 1. A member with
 * both gets the log-out confirmation. A member with neither is offered sign-up. A member with an
 * email but no password is led toward setting one.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.text.TextUtils;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.login.dialog.LogOutDialog;
import dance.fit.zumba.weightloss.danceburn.login.dialog.LogOutNoEmailDialog;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import view.AbstractAction;

public final class LogOutClickAction extends AbstractAction {
    public final SettingActvity activity;

    public LogOutClickAction(SettingActvity settingActvity) {
        this.activity = settingActvity;
    }

    @Override
    public final void onAction() {
        EventTracker.logClick(10030, 100030, "", "log out");
        SettingActvity settingActvity = this.activity;
        String email = MemberManager.getInstance().getEmail();
        // A missing has_password entry reads as 0, the same as having no password.
        int hasPassword = MemberManager.getInstance().preferences.getInt("has_password", 0);
        // Other pairings, such as no email with has_password 1, or a stored value other than 0 or
        // 1, match no branch, and the tap shows nothing beyond the logged click.
        if (!TextUtils.isEmpty(email) && hasPassword == 1) {
            LogOutDialog logOutDialog = new LogOutDialog(settingActvity);
            logOutDialog.logOutListener = new LogOutCallback(settingActvity);
            // Nothing is shown while the activity is finishing, and the page-show event is logged
            // only when the dialog actually appears.
            if (!settingActvity.isFinishing() && !logOutDialog.isShowing()) {
                EventTracker.logPageShow(10034, "");
                logOutDialog.show();
            }
        } else if (TextUtils.isEmpty(email) && hasPassword == 0) {
            LogOutNoEmailDialog noEmailDialog = new LogOutNoEmailDialog(settingActvity);
            noEmailDialog.viewBinding.tvMessage.setText(R.string.logout_no_email_message);
            noEmailDialog.confirmListener = new SignUpAction(settingActvity);
            if (!settingActvity.isFinishing() && !noEmailDialog.isShowing()) {
                noEmailDialog.show();
            }
        } else if (!TextUtils.isEmpty(email) && hasPassword == 0) {
            LogOutNoEmailDialog noPasswordDialog = new LogOutNoEmailDialog(settingActvity);
            noPasswordDialog.viewBinding.tvMessage.setText(R.string.logout_no_password_message);
            noPasswordDialog.confirmListener = new OpenSetPasswordAction(settingActvity);
            if (!settingActvity.isFinishing() && !noPasswordDialog.isShowing()) {
                noPasswordDialog.show();
            }
        }
    }
}
