/*
 * Opens the About screen from settings and logs which settings entry was clicked.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import analytics.EventTracker;

import click.ClickAction;

public final class OpenAboutAction extends ClickAction {

    public final SettingActvity activity;

    public OpenAboutAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The last argument, "about", labels the entry; the language entry uses the same two
        // numeric ids with a different label.
        EventTracker.trackClick(10030, 100030, "", "about");
        Context context = activity;
        // The activity serves as the Context, so the new screen starts in the current task.
        context.startActivity(new Intent(context, AboutActivity.class));
    }
}
