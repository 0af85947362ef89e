/*
 * Pairs the weekday settings screen with its day adapter. WeekDaySaveCallback reads both fields to
 * hide loading, refresh the adapter and dismiss the screen's dialog.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;

public final class WeekDayDialogListener implements DayOfWeekAdapter.DialogListener {
    public final DayOfWeekAdapter adapter;
    public final SCSettingActivity activity;

    public WeekDayDialogListener(SCSettingActivity sCSettingActivity, DayOfWeekAdapter dayOfWeekAdapter) {
        this.activity = sCSettingActivity;
        this.adapter = dayOfWeekAdapter;
    }
}
