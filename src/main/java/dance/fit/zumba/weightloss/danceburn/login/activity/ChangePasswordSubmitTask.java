/*
 * Checks the change-password form and, if it passes, posts the hashed passwords to the server. All
 * three fields are read with their spaces removed. The new and confirmation passwords must both
 * pass CommonToolsUtils.isValidPassword and then match; otherwise an error text is written onto
 * cancelButton and a click event is tracked. On success the request goes out through EasyHttp with
 * a SetEmailCallback bound to the activity's SignUpPresenter, and the loading indicator is shown.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.interceptor.CustomSignInterceptor;
import com.zhouyou.http.model.HttpParams;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import view.AbstractAction;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SetEmailCallback;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

public final class ChangePasswordSubmitTask extends AbstractAction {

    public final ChangePasswordActivity activity;
    public ChangePasswordSubmitTask(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        final int DEFAULT_VALUE = ChangePasswordActivity.DEFAULT_VALUE;
        ChangePasswordActivity changePasswordActivity = this.activity;
        // replaceAll removes every space, inner ones included, so " ab c " becomes "abc". The old
        // password is stripped the same way but is never passed to isValidPassword.
        final String oldPassword = ((ActivityChangePasswordBinding) changePasswordActivity.binding).oldPasswordInput.getText().toString().replaceAll(" ", "");
        final String newPassword = ((ActivityChangePasswordBinding) changePasswordActivity.binding).newPasswordInput.getText().toString().replaceAll(" ", "");
        final String confirmPassword = ((ActivityChangePasswordBinding) changePasswordActivity.binding).confirmPasswordInput.getText().toString().replaceAll(" ", "");

        // A format failure and a mismatch record the same tracked click event; only the text shown
        // differs.
        if(!CommonToolsUtils.isValidPassword(newPassword)|| !CommonToolsUtils.isValidPassword(confirmPassword)) {
            ((ActivityChangePasswordBinding) this.activity.binding).cancelButton.setText(R.string.password_invalid_format);
            EventTracker.trackClickEvent(10031, "0", 100031, "", "Change Password");
        } else {
            // The match test runs only after both values have passed the format check, so a badly
            // formatted pair always reports the format message, even when the two values also
            // differ.
            if (!newPassword.equals(confirmPassword)) {
                ((ActivityChangePasswordBinding) this.activity.binding).cancelButton.setText(R.string.change_password_mismatch_button);
                EventTracker.trackClickEvent(10031, "0", 100031, "", "Change Password");
            } else {
                // The activity's presenter must be a SignUpPresenter. The getClass() call on the
                // next line throws NullPointerException if it is null, before any request is
                // built.
                SignUpPresenter presenter = (SignUpPresenter) this.activity.presenter;
                presenter.getClass();
                SetEmailCallback callback = new SetEmailCallback(presenter);
                HttpParams httpParams = new HttpParams();
                // Each password is sent as the MD5 digest from CustomSignInterceptor.strToMD5, and
                // is_encrypt is set to 1 alongside them.
                httpParams.put("password", CustomSignInterceptor.strToMD5(newPassword));
                httpParams.put("re_password", CustomSignInterceptor.strToMD5(confirmPassword));
                httpParams.put("old_password", CustomSignInterceptor.strToMD5(oldPassword));
                httpParams.put("is_encrypt", 1);
                presenter.httpHelper.getClass();
                StringBuilder sb = new StringBuilder();
                sb.append("user/changePassword");
                EasyHttp.post(sb.toString())
                        .params(httpParams)
                        .execute(null, callback);
                // showLoading runs only after execute has dispatched the request, so it is skipped
                // if building or posting the request throws.
                this.activity.showLoading();
            }
        }
    }
}
