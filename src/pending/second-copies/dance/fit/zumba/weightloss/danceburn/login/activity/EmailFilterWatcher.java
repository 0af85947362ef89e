/*
 * Watches the email field of the sign-up screen. On each edit it calls the toast helper and, while
 * the email field has focus, passes the current text to the completion view as a filter; otherwise
 * it hides that view. After each change the email clear icon follows whether the field has text,
 * and the sign-up button is enabled only when email, password and confirm are all non-empty.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

import v4.ToastUtils;

public final class EmailFilterWatcher implements TextWatcher
{
    public final SignUpWithEmailActivity activity;

    public EmailFilterWatcher(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        if (editable.length() > 0)
        {
            ((ActivitySignUpWithEmilBinding) activity.binding).ivEmailClear.setVisibility(View.VISIBLE);
        }
        else
        {
            ((ActivitySignUpWithEmilBinding) activity.binding).ivEmailClear.setVisibility(View.INVISIBLE);
        }
        ((ActivitySignUpWithEmilBinding) activity.binding).btnSignUp.setEnabled(
                !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).etEmail.getText())
                        && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).etPassword.getText())
                        && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).etConfirmPassword.getText()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        ToastUtils.showText("");
        // Because of the focus check, text set on the email field while another field has focus
        // hides the suggestions instead of filtering them.
        if (((ActivitySignUpWithEmilBinding) activity.binding).etEmail.isFocused())
        {
            ((ActivitySignUpWithEmilBinding) activity.binding).emailCompletionView.setFilterContent(s.toString(), false);
        }
        else
        {
            ((ActivitySignUpWithEmilBinding) activity.binding).emailCompletionView.hide();
        }
    }
}
