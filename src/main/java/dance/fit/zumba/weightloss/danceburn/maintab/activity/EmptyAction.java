/*
 * Click action that does nothing when clicked.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import k3.ClickAction;

public final class EmptyAction extends ClickAction {
    @Override
    public final void onClicked() {
    }
}
