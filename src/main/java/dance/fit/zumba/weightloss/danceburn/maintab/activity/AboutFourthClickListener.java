/*
 * Handles a single click whose behaviour depends on the integer type fixed at construction. Type 0
 * logs a button-click event and calls sendFeedbackEmail with the support_email string, a fixed
 * subject and the info built by buildFeedbackInfo. Any other type finishes the screen. The
 * activity is cast to a different concrete class in each branch.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import action.AbstractAction;
import analytics.EventTracker;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.push.activity.NotificationActivity;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

public final class AboutFourthClickListener extends AbstractAction {
    private final int type;
    private final BaseActivity activity;

    public AboutFourthClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick() {
        // Type 0 needs an AboutActivity and every other value needs a NotificationActivity; a
        // mismatch throws ClassCastException at the cast.
        switch (type) {
            case 0:
                EventTracker.trackButtonClick(0, 100223, "", "");
                AboutActivity aboutActivity = (AboutActivity) activity;
                CommonToolsUtils.sendFeedbackEmail(aboutActivity
                        , aboutActivity.getResources().getString(R.string.support_email),
                        "Valuable advice from dancefit user",
                        CommonToolsUtils.buildFeedbackInfo(aboutActivity, null));
                break;
            default:
                ((NotificationActivity) activity).finish();
                break;
        }
    }
}
