/*
 * Handles a tap on the about entry of the settings screen. It records a click event and then opens
 * AboutActivity, using the held settings activity as the launch context.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Intent;

import analytics.EventTracker;
import view.AbstractAction;

public final class AboutMenuClickAction extends AbstractAction {
    public final SettingActvity activity;

    public AboutMenuClickAction(SettingActvity settingActvity) {
        this.activity = settingActvity;
    }

    @Override
    public final void onAction() {
        EventTracker.logClick(10030, 100030, "", "about");
        SettingActvity settingActvity = this.activity;
        settingActvity.startActivity(new Intent(settingActvity, AboutActivity.class));
    }
}
