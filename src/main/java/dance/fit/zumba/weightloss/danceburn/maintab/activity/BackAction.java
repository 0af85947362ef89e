/*
 * Back button handler for SCSettingActivity: it logs a back click event and then finishes the
 * activity it was constructed with.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import k3.ClickAction;
import analytics.EventTracker;

public final class BackAction extends ClickAction {
    public final SCSettingActivity activity;

    public BackAction(SCSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        EventTracker.trackClickGeneral(0, "", 100124, "返回", "");
        activity.finish();
    }
}
