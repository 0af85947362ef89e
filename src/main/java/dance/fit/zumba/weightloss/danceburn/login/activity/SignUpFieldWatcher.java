/*
 * Watches the password field of the email sign-up screen. Each edit calls the toast helper; after
 * each change the password clear and toggle icons are shown only while this field has text, and
 * the sign-up button is checked again against all three inputs.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

import v4.ToastUtils;

public final class SignUpFieldWatcher implements TextWatcher
{
    public final SignUpWithEmailActivity activity;

    public SignUpFieldWatcher(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    /**
     * The button check reads all three fields, not just this one. For example, with email and
     * password filled but confirm empty, the button stays disabled even though this field now has
     * text.
     */
    @Override
    public void afterTextChanged(Editable editable)
    {
        // INVISIBLE rather than GONE keeps the icons' space, so the layout does not jump while
        // typing.
        if (editable.length() > 0)
        {
            ((ActivitySignUpWithEmilBinding) activity.binding).ivPasswordClear.setVisibility(View.VISIBLE);
            ((ActivitySignUpWithEmilBinding) activity.binding).ivPasswordToggle.setVisibility(View.VISIBLE);
        }
        else
        {
            ((ActivitySignUpWithEmilBinding) activity.binding).ivPasswordClear.setVisibility(View.INVISIBLE);
            ((ActivitySignUpWithEmilBinding) activity.binding).ivPasswordToggle.setVisibility(View.INVISIBLE);
        }
        ((ActivitySignUpWithEmilBinding) activity.binding).btnSignUp.setEnabled(
                !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).etEmail.getText())
                        && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).etPassword.getText())
                        && !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).etConfirmPassword.getText())
        );
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // TextWatcher calls this before afterTextChanged, so the toast helper runs before the
        // icons and button are updated.
        ToastUtils.showText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }
}
