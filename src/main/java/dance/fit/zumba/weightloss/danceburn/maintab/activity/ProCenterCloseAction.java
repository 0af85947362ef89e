/*
 * Finishes the held ProCenterActivity when the action runs, with no event logged and no result
 * set.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import view.AbstractAction;

public final class ProCenterCloseAction extends AbstractAction {
    public final ProCenterActivity activity;

    public ProCenterCloseAction(ProCenterActivity proCenterActivity) {
        this.activity = proCenterActivity;
    }

    @Override
    public final void onAction() {
        this.activity.finish();
    }
}
