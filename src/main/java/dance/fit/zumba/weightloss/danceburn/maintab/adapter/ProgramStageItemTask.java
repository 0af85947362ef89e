/*
 * Deferred action that calls the stage adapter's toggleExpanded each time it runs and keeps no
 * state of its own.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import view.AbstractAction;

public final class ProgramStageItemTask extends AbstractAction {
    public final ProgramStageItemAdapter adapter;

    public ProgramStageItemTask(ProgramStageItemAdapter programStageItemAdapter) {
        this.adapter = programStageItemAdapter;
    }

    @Override // view.AbstractAction
    public final void onAction() {
        this.adapter.toggleExpanded();
    }
}
