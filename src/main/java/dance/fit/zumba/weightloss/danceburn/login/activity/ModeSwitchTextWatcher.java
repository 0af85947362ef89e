/*
 * Watches a text field and acts according to a mode fixed at construction, so one class serves two
 * screens. In mode 0 it serves the email sign-up screen: each edit calls the toast helper, and
 * after each change the confirm clear and toggle icons follow whether this field has text, while
 * the sign-up button is enabled only when the email, password and confirm fields are all
 * non-empty. In any other mode the activity is treated as the feedback screen, and its submit
 * button is enabled only while the text is non-empty.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.FeedbackActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FeedbackActivity;

import v4.ToastUtils;

/**
 * 当前类注释:对当前app内的文本框进行变化监听
 */
public final class ModeSwitchTextWatcher implements TextWatcher
{
    /**
     * Zero selects the sign-up behaviour and any other value selects the feedback behaviour. In
     * that case the activity must be a FeedbackActivity, or the cast in onTextChanged throws.
     */
    public final int mode;
    public final BaseActivity activity;

    public ModeSwitchTextWatcher(BaseActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        switch (mode)
        {
            case 0:
                ToastUtils.showText("");
                break;
            // Enables submit only when s.length() > 0. For example, typing one character gives
            // length 1 and enables it, and deleting back to length 0 disables it.
            default:
                ((FeedbackActivityBinding) ((FeedbackActivity) activity).binding).btnSubmit.setEnabled(s.length() > 0);
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        switch (mode)
        {
            case 0:
                // INVISIBLE keeps the icons' layout space, so hiding them does not shift the views
                // around them.
                if (editable.length() > 0)
                {
                    ((ActivitySignUpWithEmilBinding) activity.binding).ivConfirmClear.setVisibility(View.VISIBLE);
                    ((ActivitySignUpWithEmilBinding) activity.binding).ivConfirmToggle.setVisibility(View.VISIBLE);
                }
                else
                {
                    ((ActivitySignUpWithEmilBinding) activity.binding).ivConfirmClear.setVisibility(View.INVISIBLE);
                    ((ActivitySignUpWithEmilBinding) activity.binding).ivConfirmToggle.setVisibility(View.INVISIBLE);
                }
                ((ActivitySignUpWithEmilBinding) activity.binding).btnSignUp.setEnabled(
                        !TextUtils.isEmpty(((ActivitySignUpWithEmilBinding) activity.binding).etEmail.getText())
                                && !TextUtils.isEmpty(
                                ((ActivitySignUpWithEmilBinding) activity.binding).etPassword.getText())
                                && !TextUtils.isEmpty(
                                ((ActivitySignUpWithEmilBinding) activity.binding).etConfirmPassword.getText()));
                break;
            // Feedback mode does all of its work in onTextChanged, so nothing is needed here.
            default:
                break;
        }
    }
}
