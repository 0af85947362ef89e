/*
 * On a single click, finishes the AboutActivity it was built with, and does nothing else.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import action.AbstractAction;

public final class AboutVersionClickListener extends AbstractAction {
    private final AboutActivity activity;

    public AboutVersionClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick() {
        activity.finish();
    }
}
