/*
 * Click action whose execute does nothing, for spots needing a ClickAction.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import action.ClickAction;

public final class PlaceholderAction extends ClickAction {

    @Override
    public void execute() {
        // do nothing
    }
}
