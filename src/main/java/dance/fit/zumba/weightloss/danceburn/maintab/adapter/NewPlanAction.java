/*
 * Click action that logs a "set a new plan" click event and then opens SCSettingActivity, using
 * the context of the adapter it was built with.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.maintab.activity.SCSettingActivity;

import action.ClickAction;

public final class NewPlanAction extends ClickAction {
    public final ProgramBottomItemAdapter adapter;
    
    public NewPlanAction(ProgramBottomItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void execute() {
        EventTracker.trackClick(10001, 100003, "", "set a new plan");
        // The intent carries no extras, so the settings screen gets no plan data from here.
        final Intent intent = new Intent(adapter.context, SCSettingActivity.class);
        adapter.context.startActivity(intent);
    }
}
