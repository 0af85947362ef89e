/*
 * Opens the day-of-week selection dialog when the click action runs. It passes the settings screen
 * and its adapter through to SCSettingActivity.showDayOfWeekDialog.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;

import click.ClickAction;

public final class DayOfWeekSelectAction extends ClickAction {

    public final SCSettingActivity activity;

    public final DayOfWeekAdapter adapter;

    public DayOfWeekSelectAction(SCSettingActivity activity, DayOfWeekAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void execute() {
        // Delegates to the static helper, so every dialog setup rule lives in SCSettingActivity.
        SCSettingActivity.showDayOfWeekDialog(activity, adapter);
    }
}
