/*
 * On a single click, opens the terms screen for the held AboutActivity with argument 1;
 * AboutThirdClickListener is identical except that it passes 2.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import action.AbstractAction;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

public final class AboutSecondClickListener extends AbstractAction {
    private final AboutActivity activity;

    public AboutSecondClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick() {
        NavigationIntents.openTermsActivity(activity, 1);
    }
}
