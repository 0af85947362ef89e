/*
 * Handles a tap that leaves the email sign-up screen: it records a click with the event tracker,
 * then finishes the activity so the screen beneath is shown again.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import analytics.EventTracker;

import click.ClickAction;

/**
 * 当前类注释:返回上一界面的onClickListener
 */
public final class BackToPreviousAction extends ClickAction
{

    public final SignUpWithEmailActivity activity;

    public BackToPreviousAction(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        EventTracker.trackClick(0, 100253, "", "返回");
        activity.finish();
    }
}
