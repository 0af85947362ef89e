/*
 * Empties the confirm-password input on the email sign-up screen when its clear control is tapped.
 * The activity's binding must be an ActivitySignUpWithEmilBinding, or the cast fails at click time
 * with a ClassCastException.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpWithEmilBinding;

import click.ClickAction;

public final class ClearSignUpConfirmAction extends ClickAction
{

    public final SignUpWithEmailActivity activity;

    public ClearSignUpConfirmAction(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        int b = SignUpWithEmailActivity.DEFAULT_CODE;
        ((ActivitySignUpWithEmilBinding) activity.binding).confirmPasswordInput.setText("");
    }
}
