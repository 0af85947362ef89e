/*
 * Kotlin no-argument callback that shows the RateUsDialog1 instance it was built with and returns
 * null as its result.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RateUsDialog1;

import kotlin.jvm.functions.Function0;

public final class ShowRateUsDialogAction implements Function0 {
    public final RateUsDialog1 dialog;

    public ShowRateUsDialogAction(RateUsDialog1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = SettingActvity.INIT_MARKER;
        dialog.show();
        return null;
    }
}
