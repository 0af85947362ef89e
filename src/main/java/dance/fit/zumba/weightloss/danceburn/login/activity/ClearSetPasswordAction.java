/*
 * Empties the password field on the set-password screen when its clear control is tapped. It
 * reaches the field through the activity's binding cast to ActivitySetPasswordBinding, which
 * throws if the binding is another type.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySetPasswordBinding;

import click.ClickAction;

public final class ClearSetPasswordAction extends ClickAction
{
    public final SetPassWordActivity activity;

    public ClearSetPasswordAction(SetPassWordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        int b = SetPassWordActivity.DEFAULT_VALUE;
        ((ActivitySetPasswordBinding) activity.binding).etPassword.setText("");
    }
}
