/*
 * Starts the onboarding flow in ReObActivity2 from the day-of-week settings screen so the user can
 * build a new plan. A labelled click event is logged first.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.ob.activity.ReObActivity2;

import click.ClickAction;

public final class OpenCustomPlanAction extends ClickAction {

    public final SCSettingActivity activity;

    public OpenCustomPlanAction(SCSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // Logged before navigation, so the event is recorded even if the activity start fails.
        EventTracker.trackClickGeneral(0, "", 100124, "Customize New Plan", "");
        Context context = activity;
        // Uses the settings activity as the Context, so ReObActivity2 opens on top of it in the
        // same task.
        context.startActivity(new Intent(context, ReObActivity2.class));
    }
}
