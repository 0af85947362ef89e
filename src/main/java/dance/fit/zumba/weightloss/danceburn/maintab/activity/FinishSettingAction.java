/*
 * Closes the settings screen by finishing the activity it was built with, whenever the click
 * action runs.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import click.ClickAction;

public final class FinishSettingAction extends ClickAction {

    public final SettingActvity activity;

    public FinishSettingAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        activity.finish();
    }
}
