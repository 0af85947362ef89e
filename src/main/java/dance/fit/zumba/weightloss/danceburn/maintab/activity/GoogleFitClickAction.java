/*
 * Handles the GoogleFit entry of the settings screen. It logs a click event and then opens
 * SettingGoogleFitActivity, with the held settings activity as the context.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class GoogleFitClickAction extends AbstractAction {
    public final SettingActvity activity;

    public GoogleFitClickAction(SettingActvity settingActvity) {
        this.activity = settingActvity;
    }

    @Override
    public final void onAction() {
        EventTracker.logClick(10030, 100030, "", "GoogleFit");
        SettingActvity settingActvity = this.activity;
        settingActvity.startActivity(new Intent(settingActvity, SettingGoogleFitActivity.class));
    }
}
