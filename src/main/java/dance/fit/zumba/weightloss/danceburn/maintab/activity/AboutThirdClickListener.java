/*
 * On a single click, opens the terms screen for the held AboutActivity with argument 2;
 * AboutSecondClickListener differs only by passing 1.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import action.AbstractAction;
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents;

public final class AboutThirdClickListener extends AbstractAction {
    private final AboutActivity activity;

    public AboutThirdClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick() {
        NavigationIntents.openTermsActivity(activity, 2);
    }
}
