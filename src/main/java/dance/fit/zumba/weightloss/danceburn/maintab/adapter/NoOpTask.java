/*
 * Action whose onAction does nothing. It is attached where a click should have no effect.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import listener.AbstractAction;

public final class NoOpTask extends AbstractAction {

    @Override
    public void onAction() {
        // no-op
    }

}
