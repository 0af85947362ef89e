/*
 * Starts a two-dialog rating flow from the settings screen. The first dialog is shown at once. The
 * second is created and stored on the activity, where later callbacks can reach it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog2;
import view.AbstractAction;

public final class RateUsClickAction extends AbstractAction {
    public final SettingActvity activity;

    public RateUsClickAction(SettingActvity settingActvity) {
        this.activity = settingActvity;
    }

    @Override
    public final void onAction() {
        EventTracker.logClick(10030, 100030, "", "rate us");
        SettingActvity settingActvity = this.activity;
        RateUsDialog1 rateUsDialog1 = new RateUsDialog1(settingActvity);
        // The second dialog is stored on the activity before any listener can fire. Its back
        // listener is handed the first dialog, and its submit listener the settings activity.
        settingActvity.rateUsDialog = new RateUsDialog2(settingActvity);
        rateUsDialog1.setOnRateListener(new RateUsResultCallback(settingActvity, rateUsDialog1));
        rateUsDialog1.show();
        settingActvity.rateUsDialog.setOnBackListener(new ShowRateDialogCallback(rateUsDialog1));
        settingActvity.rateUsDialog.setOnSubmitListener(new SettingSaveCallback(settingActvity));
    }
}
