/*
 * Holds the day-of-week settings screen and its day adapter together, so that
 * DayOfWeekSaveCallback can reach both of them after the chosen training days are saved.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.adapter.DayOfWeekAdapter;

public final class DayOfWeekDialogListener implements DayOfWeekAdapter.DialogListener {

    public final SCSettingActivity activity;

    public final DayOfWeekAdapter adapter;

    public DayOfWeekDialogListener(SCSettingActivity activity, DayOfWeekAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

}
