package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import view.AbstractAction;

/**
 * An action that does nothing when triggered.
 */
public final class NoOpAction extends AbstractAction {
    @Override // view.AbstractAction
    public final void onAction() {
    }
}
