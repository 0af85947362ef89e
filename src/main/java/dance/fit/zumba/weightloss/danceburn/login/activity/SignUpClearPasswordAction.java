/*
 * Empties the sign-up screen's password input on click, reaching it through the activity's
 * binding, so that binding has to exist when clicked.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivitySignUpBinding;
import listener.ClickAction;

public final class SignUpClearPasswordAction extends ClickAction {
    public final SignUpActivity activity;

    @Override
    public final void onClick() {
        int flag = SignUpActivity.DEFAULT_VALUE;
        ((ActivitySignUpBinding)this.activity.binding).passwordInput.setText("");
    }

    public SignUpClearPasswordAction(SignUpActivity activity) {
        this.activity = activity;
    }
}
