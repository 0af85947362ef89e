/*
 * Starts the two-step rate-us flow from settings. It shows the first rating dialog and stores a
 * second one on the activity. It then wires the first dialog's result listener and the second
 * dialog's rate action and settings callback.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog2;

import click.ClickAction;

public final class RateUsAction extends ClickAction {

    public final SettingActvity activity;

    public RateUsAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // 评价
        EventTracker.trackClick(10030, 100030, "", "rate us");
        int pageId = SettingActvity.PAGE_ID;
        SettingActvity settingActvity = this.activity;

        RateUsDialog1 rateUsDialog1 = new RateUsDialog1(settingActvity);
        // The second dialog is stored on the activity's field, where the wiring below reads it
        // back.
        settingActvity.rateUsDialog2 = new RateUsDialog2(settingActvity);
        // The result listener gets both the activity and the first dialog before that dialog is
        // shown.
        rateUsDialog1.resultListener = new RateUsDialogResultListener(settingActvity, rateUsDialog1);
        rateUsDialog1.show();

        RateUsDialog2 dialog2 = settingActvity.rateUsDialog2;
        // The second dialog is configured after the first is shown; its rate action is built
        // around the first dialog.
        dialog2.rateAction = new ShowRateUsDialogAction(rateUsDialog1);
        RateUsDialog2 dialog2Again = settingActvity.rateUsDialog2;
        // Reads the same field again and attaches a SettingPresenterCallback for the settings
        // screen.
        dialog2Again.settingsCallback = new SettingPresenterCallback(settingActvity);
    }
}
