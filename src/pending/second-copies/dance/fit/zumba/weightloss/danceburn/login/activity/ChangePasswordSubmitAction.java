/*
 * Click handler with two paths, chosen by the action code. Code 0 checks the change-password form
 * of a ChangePasswordActivity and submits it. Any other code logs a click and opens a feedback
 * email from an AboutActivity. On the submit path, a failed check writes an error to tvError,
 * tracks a click and sends nothing. A passed check posts to user/changePassword, with a
 * ChangePasswordCallback built on the activity's presenter handling the reply, and then shows
 * loading.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.interceptor.CustomSignInterceptor;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;
import dance.fit.zumba.weightloss.danceburn.login.presenter.ChangePasswordCallback;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AboutActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import listener.ClickAction;
import analytics.EventTracker;

public final class ChangePasswordSubmitAction extends ClickAction {
    public final BaseActivity activity;
    public final int action;

    @Override
    public final void onClick() {
        switch(this.action) {
        case 0:
            int flag = ChangePasswordActivity.DEFAULT_FLAG;
            ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity)this.activity;
            // replaceAll(" ", "") removes every space character, not just those at the ends, so
            // "ab cd" becomes "abcd" before validation and hashing. Other whitespace such as tabs
            // is kept.
            String oldPassword = ((ActivityChangePasswordBinding)changePasswordActivity.binding).etOldPassword.getText().toString().replaceAll(" ", "");
            String newPassword = ((ActivityChangePasswordBinding)changePasswordActivity.binding).etNewPassword.getText().toString().replaceAll(" ", "");
            String confirmPassword = ((ActivityChangePasswordBinding)changePasswordActivity.binding).etConfirmPassword.getText().toString().replaceAll(" ", "");
            // Only the two new entries are validated; the old password is not checked here.
            // Validity is tested before equality, so an invalid pair that matches still gets this
            // first error.
            if (!CommonToolsUtils.isValidPassword(newPassword) || !CommonToolsUtils.isValidPassword(confirmPassword)) {
                ((ActivityChangePasswordBinding)changePasswordActivity.binding).tvError.setText(2131821329);
                EventTracker.trackClickGeneral(10031, "0", 100031, "", "Change Password");
                return;
            }

            // Reached only when both entries are valid; for example, "abc123" and "abc124" stop
            // here. This failure makes the same tracking call as the one above.
            if (!newPassword.equals(confirmPassword)) {
                ((ActivityChangePasswordBinding)changePasswordActivity.binding).tvError.setText(2131822166);
                EventTracker.trackClickGeneral(10031, "0", 100031, "", "Change Password");
                return;
            }

            // The activity's presenter is cast to SignUpPresenter and wrapped by the callback, so
            // the server reply is routed through that presenter.
            SignUpPresenter presenter = (SignUpPresenter)changePasswordActivity.presenter;
            ChangePasswordCallback callback = new ChangePasswordCallback(presenter);
            // Passwords are sent as MD5 hashes, flagged by is_encrypt
            HttpParams params = new HttpParams();
            params.put("password", CustomSignInterceptor.strToMD5(newPassword));
            params.put("re_password", CustomSignInterceptor.strToMD5(confirmPassword));
            params.put("old_password", CustomSignInterceptor.strToMD5(oldPassword));
            params.put("is_encrypt", 1);
            ((PostRequest)EasyHttp.post("user/changePassword").params(params)).execute(null, callback);
            // Both validation failures return earlier, so loading appears only after a request has
            // been sent.
            changePasswordActivity.showLoading();
            break;
        default:
            // Tracking comes before the email is built, so the click is logged even if no mail app
            // handles the request.
            EventTracker.trackClickWithPageInfo(0, 100223, "", "");
            // The subject comes from a string resource, the body opens with fixed text, and device
            // and user details are assembled from the activity with a null extra argument.
            CommonToolsUtils.sendFeedbackEmail((AppCompatActivity)((AboutActivity)this.activity), ((AboutActivity)this.activity).getResources().getString(2131821824), "Valuable advice from dancefit user", CommonToolsUtils.buildFeedbackInfo((AboutActivity)this.activity, null));
            break;
        }

    }

    public ChangePasswordSubmitAction(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
