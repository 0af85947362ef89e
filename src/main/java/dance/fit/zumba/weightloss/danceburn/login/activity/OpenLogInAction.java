/*
 * Switches from email sign-up to the email log-in screen. It logs the click, starts
 * LogInEmailActivity with a boolean extra set to true, and then finishes this activity, so
 * pressing back does not return to sign-up.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import android.content.Intent;

import analytics.EventTracker;

import click.ClickAction;

public final class OpenLogInAction extends ClickAction
{
    public final SignUpWithEmailActivity activity;

    public OpenLogInAction(SignUpWithEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick()
    {
        EventTracker.trackClick(0, 100253, "", "log in");
        Intent intent = new Intent(activity, LogInEmailActivity.class);
        // Extras are looked up by exact key, so this spelling must match wherever the value is
        // read.
        intent.putExtra("is_from_sign_with_emial", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
