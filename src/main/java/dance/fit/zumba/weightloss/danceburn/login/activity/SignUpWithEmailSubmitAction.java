/*
 * Validates the email sign-up form when the submit control fires and hands valid input to the
 * presenter. It hides the keyboard, reads the email as typed, and strips every space from both
 * passwords. It then checks, in order, the email format, the format of both passwords, and whether
 * they match. The first check that fails shows its toast and stops, so at most one message
 * appears. Only fully valid input reaches SignUpPresenter, followed by the loading state and an
 * analytics event.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import toast.ToastUtils;
import view.AbstractAction;

public final class SignUpWithEmailSubmitAction extends AbstractAction {

    public final SignUpWithEmailActivity activity;

    public SignUpWithEmailSubmitAction(SignUpWithEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        int i = dance.fit.zumba.weightloss.danceburn.login.activity.SignUpWithEmailActivity.DEFAULT_CODE;
        CommonToolsUtils.hideKeyboard(activity, ((ActivitySignUpWithEmilBinding) activity.binding).emailInput);
        String email = ((ActivitySignUpWithEmilBinding) activity.binding).emailInput.getText().toString();
        // Removing every space (e.g. "my pass 1" becomes "mypass1") means validation and the
        // presenter both see the compacted password; the email is not trimmed.
        String password = ((ActivitySignUpWithEmilBinding) activity.binding).passwordInput.getText().toString().replaceAll(" ", "");
        String confirmPassword = ((ActivitySignUpWithEmilBinding) activity.binding).confirmPasswordInput.getText().toString().replaceAll(" ", "");
        if (!CommonToolsUtils.isValidEmail(email)) {
            ToastUtils.showToast(R.string.email_invalid_toast);
            return;
        }
        // Format is checked before equality, so two different malformed passwords report the
        // format error, not the mismatch.
        if (!CommonToolsUtils.isValidPassword(password) || !CommonToolsUtils.isValidPassword(confirmPassword)) {
            ToastUtils.showToast(R.string.password_invalid_format);
            return;
        }
        if (!password.equals(confirmPassword)) {
            ToastUtils.showToast(R.string.password_not_match_toast);
            return;
        }
        ((SignUpPresenter) activity.presenter).setEmailPassword(email, password, confirmPassword);
        activity.showLoading();
        EventTracker.trackEvent(10033, "");
    }
}
