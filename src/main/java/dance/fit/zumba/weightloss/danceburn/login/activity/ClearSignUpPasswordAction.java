/*
 * Empties the password input on the email sign-up screen when its clear control is tapped. The
 * activity's binding must be an ActivitySignUpWithEmilBinding, or the cast fails with a
 * ClassCastException on click.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

import click.ClickAction;

/**
 * 当前类注释:清除密码
 */
public final class ClearSignUpPasswordAction extends ClickAction
{

    public final SignUpWithEmailActivity activity;

    public ClearSignUpPasswordAction(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        int b = SignUpWithEmailActivity.DEFAULT_CODE;
        ((ActivitySignUpWithEmilBinding) activity.binding).passwordInput.setText("");
    }
}
