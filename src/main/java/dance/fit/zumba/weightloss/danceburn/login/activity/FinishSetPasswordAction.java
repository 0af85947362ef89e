/*
 * Closes the set-password screen when tapped by finishing the activity it holds, with no event
 * tracking or other side effects.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import click.ClickAction;

public final class FinishSetPasswordAction extends ClickAction
{
    public final SetPassWordActivity activity;

    public FinishSetPasswordAction(SetPassWordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        activity.finish();
    }
}
