/*
 * Click handler with two behaviours chosen by the action code fixed at construction. Code 0
 * empties the confirm-password input of a ChangePasswordActivity. Any other code opens the terms
 * screen from an AboutActivity with argument 2.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AboutActivity;
import dance.fit.zumba.weightloss.danceburn.tools.IntentFactory;
import listener.ClickAction;

public final class ChangePasswordClearOrOpenAction extends ClickAction {
    /**
     * The activity is typed loosely because onClick casts it according to action. Pairing code 0
     * with anything other than a ChangePasswordActivity, or another code with anything other than
     * an AboutActivity, throws ClassCastException.
     */
    public final BaseActivity activity;
    public final int action;

    @Override
    public final void onClick() {
        switch(this.action) {
        case 0:
            int flag = ChangePasswordActivity.DEFAULT_FLAG;
            ((ActivityChangePasswordBinding)((ChangePasswordActivity)this.activity).binding).etConfirmPassword.setText("");
            break;
        default:
            IntentFactory.openTermsActivity((AboutActivity)this.activity, 2);
        }

    }

    public ChangePasswordClearOrOpenAction(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
