/*
 * Opens the change-day dialog of the weekday settings screen by passing the held activity and day
 * adapter to SCSettingActivity.showChangeDayDialog. Its onAction is identical to
 * WeekDayRefreshAction's.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;
import view.AbstractAction;

public final class WeekDayUpdateAction extends AbstractAction {
    public final DayOfWeekAdapter adapter;
    public final SCSettingActivity activity;

    public WeekDayUpdateAction(SCSettingActivity sCSettingActivity, DayOfWeekAdapter dayOfWeekAdapter) {
        this.activity = sCSettingActivity;
        this.adapter = dayOfWeekAdapter;
    }

    @Override
    public final void onAction() {
        DayOfWeekAdapter dayOfWeekAdapter = this.adapter;
        SCSettingActivity.showChangeDayDialog(this.activity, dayOfWeekAdapter);
    }
}
