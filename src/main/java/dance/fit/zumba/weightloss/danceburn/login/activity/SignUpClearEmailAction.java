/*
 * Empties the sign-up screen's account input on click, reaching the field through the activity's
 * binding, which must already be set.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;
import listener.ClickAction;

public final class SignUpClearEmailAction extends ClickAction {
    public final SignUpActivity activity;

    @Override
    public final void onClick() {
        int flag = SignUpActivity.DEFAULT_VALUE;
        ((ActivitySignUpBinding)this.activity.binding).accountInput.setText("");
    }

    public SignUpClearEmailAction(SignUpActivity activity) {
        this.activity = activity;
    }
}
