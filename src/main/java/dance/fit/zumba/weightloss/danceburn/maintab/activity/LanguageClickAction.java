/*
 * Handles the language entry of the settings screen. It logs a click event and then opens
 * LanguageSettingActivity, with the held settings activity as the launch context.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class LanguageClickAction extends AbstractAction {
    public final SettingActvity activity;

    public LanguageClickAction(SettingActvity settingActvity) {
        this.activity = settingActvity;
    }

    @Override
    public final void onAction() {
        EventTracker.logClick(10030, 100030, "", "language");
        SettingActvity settingActvity = this.activity;
        settingActvity.startActivity(new Intent(settingActvity, LanguageSettingActivity.class));
    }
}
