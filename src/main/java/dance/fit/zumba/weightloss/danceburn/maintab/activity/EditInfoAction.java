/*
 * Opens EditInfoActivity from the settings screen after logging a "my info" click under the same
 * page codes the autoplay toggle uses; the settings screen is not finished and stays below it.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.Context;
import android.content.Intent;

import dance.fit.zumba.weightloss.danceburn.maintab.EditInfoActivity;

import k3.ClickAction;
import analytics.EventTracker;

public final class EditInfoAction extends ClickAction {
    public final SettingActvity activity;

    public EditInfoAction(SettingActvity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked() {
        EventTracker.trackClick(10030, 100030, "", "my info");
        Context context = activity;
        context.startActivity(new Intent(context, EditInfoActivity.class));
    }
}
