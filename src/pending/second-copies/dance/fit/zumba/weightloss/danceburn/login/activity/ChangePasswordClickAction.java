/*
 * Click handler whose behaviour depends on the action code. Code 0 empties the old-password input
 * of a ChangePasswordActivity. Any other code finishes an AboutActivity.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.AboutActivity;
import listener.ClickAction;

public final class ChangePasswordClickAction extends ClickAction {
    /**
     * onClick casts this to a ChangePasswordActivity for code 0 and to an AboutActivity otherwise,
     * so a mismatched pair throws ClassCastException.
     */
    public final BaseActivity activity;
    public final int action;

    @Override
    public final void onClick() {
        switch(this.action) {
        case 0:
            int flag = ChangePasswordActivity.DEFAULT_FLAG;
            ((ActivityChangePasswordBinding)((ChangePasswordActivity)this.activity).binding).etOldPassword.setText("");
            break;
        default:
            ((AboutActivity)this.activity).finish();
        }

    }

    public ChangePasswordClickAction(BaseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
