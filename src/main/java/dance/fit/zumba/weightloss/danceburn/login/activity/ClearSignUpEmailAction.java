/*
 * Empties the email input on the sign-up screen when the clear button beside it is tapped. The
 * activity's binding must be an ActivitySignUpWithEmilBinding, or the cast fails with a
 * ClassCastException when the button is clicked.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

import click.ClickAction;

/**
 * 当前类注释:注册界面点击输入框的clear按钮之后清空输入框
 */
public final class ClearSignUpEmailAction extends ClickAction
{
    public final SignUpWithEmailActivity activity;

    public ClearSignUpEmailAction(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        int b = SignUpWithEmailActivity.DEFAULT_CODE;
        ((ActivitySignUpWithEmilBinding) activity.binding).emailInput.setText("");
    }
}
