/*
 * Click handler that runs one of three behaviours, picked by the action code. Code 0 empties the
 * new-password input of a ChangePasswordActivity, and code 1 opens the terms screen from an
 * AboutActivity with argument 1. Any other code treats the activity as an ObNewGenerateActivity:
 * it releases the generate view if that view is running, logs an onboarding click with the page
 * name, the stored gender name, the source and a fixed label, and then finishes the activity.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.ViewExtensionsKt;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;
import dance.fit.zumba.weightloss.danceburn.databinding.ObNewGenerateActivityBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AboutActivity;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.ObNewGenerateActivity;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import listener.ClickAction;
import analytics.EventTracker;

public final class ChangePasswordMultiAction extends ClickAction {
    /**
     * The activity is cast per code (ChangePasswordActivity, AboutActivity or
     * ObNewGenerateActivity), so it must match the code it is paired with.
     */
    public final BaseActivity activity;
    public final int action;

    @Override
    public final void onClick() {
        switch(this.action) {
        case 0:
            int flag = ChangePasswordActivity.DEFAULT_FLAG;
            ((ActivityChangePasswordBinding)((ChangePasswordActivity)this.activity).binding).etNewPassword.setText("");
            return;
        case 1:
            IntentFactory.openTermsActivity((AboutActivity)this.activity, 1);
            return;
        default:
            // Only the release depends on isRunning; the tracking and finish below run whether or
            // not the view was released.
            if (((ObNewGenerateActivity)this.activity).isRunning) {
                ViewExtensionsKt.release(((ObNewGenerateActivityBinding)((ObNewGenerateActivity)this.activity).binding).generateView);
            }

            // The gender name comes from the UserPreferences singleton at click time, not from the
            // activity.
            EventTracker.trackOnboardClickSimple(((ObNewGenerateActivity)this.activity).getPageName(), UserPreferences.getInstance().getGenderName(), ((ObNewGenerateActivity)this.activity).source, "返回");
            ((ObNewGenerateActivity)this.activity).finish();
            return;
        }
    }

    public ChangePasswordMultiAction(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
