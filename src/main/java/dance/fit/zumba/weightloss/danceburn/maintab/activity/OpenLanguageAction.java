/*
 * Opens LanguageSettingActivity from the settings screen, after logging a settings click labelled
 * "language".
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;

import click.ClickAction;

public final class OpenLanguageAction extends ClickAction {

    public final SettingActvity activity;

    public OpenLanguageAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        EventTracker.trackClick(10030, 100030, "", "language");
        Context context = activity;
        // The activity context starts the new screen on top of settings, so pressing back returns
        // to the settings screen.
        context.startActivity(new Intent(context, LanguageSettingActivity.class));
    }
}
