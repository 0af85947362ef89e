/*
 * Click action that flips the held stage adapter's expanded state by calling toggleExpanded on
 * each execute.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import action.ClickAction;

public final class StageRefreshAction extends ClickAction {
    public final ProgramStageItemAdapter adapter;
    
    public StageRefreshAction(ProgramStageItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void execute() {
        adapter.toggleExpanded();
    }
}
