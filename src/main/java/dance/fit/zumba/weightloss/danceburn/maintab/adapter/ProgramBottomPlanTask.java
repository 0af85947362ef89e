/*
 * Action behind the set-a-new-plan entry of a program list: it logs a click with that label and
 * then opens the all-plans screen from the adapter's context.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Intent;

import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.maintab.AllPlansActivity;
import view.AbstractAction;

public final class ProgramBottomPlanTask extends AbstractAction {
    public final ProgramBottomItemAdapter adapter;

    public ProgramBottomPlanTask(ProgramBottomItemAdapter programBottomItemAdapter) {
        this.adapter = programBottomItemAdapter;
    }

    @Override // view.AbstractAction
    public final void onAction() {
        EventTracker.trackClick(10001, 100003, "", "set a new plan");
        ProgramBottomItemAdapter programBottomItemAdapter = this.adapter;
        programBottomItemAdapter.context.startActivity(new Intent(programBottomItemAdapter.context, AllPlansActivity.class));
    }
}
