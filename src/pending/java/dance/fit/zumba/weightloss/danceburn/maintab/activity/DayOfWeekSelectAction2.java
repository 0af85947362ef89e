/*
 * Opens the day-of-week selection dialog when the click action runs. It forwards the held settings
 * screen and adapter to the static helper in SCSettingActivity.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;

import click.ClickAction;

public final class DayOfWeekSelectAction2 extends ClickAction {

    public final SCSettingActivity activity;

    public final DayOfWeekAdapter adapter;

    public DayOfWeekSelectAction2(SCSettingActivity activity, DayOfWeekAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void execute() {
        // All dialog creation and wiring happens inside showDayOfWeekDialog; this method only
        // supplies its two arguments.
        SCSettingActivity.showDayOfWeekDialog(activity, adapter);
    }
}
