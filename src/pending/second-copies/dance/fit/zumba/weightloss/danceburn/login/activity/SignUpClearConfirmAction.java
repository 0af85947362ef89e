/*
 * Empties the sign-up screen's confirm-password input on click, reaching it through the activity's
 * binding, which must already be set.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;
import listener.ClickAction;

public final class SignUpClearConfirmAction extends ClickAction {
    public final SignUpActivity activity;

    @Override
    public final void onClick() {
        int flag = SignUpActivity.DEFAULT_FLAG;
        ((ActivitySignUpBinding)this.activity.binding).etConfirmPassword.setText("");
    }

    public SignUpClearConfirmAction(SignUpActivity activity) {
        this.activity = activity;
    }
}
