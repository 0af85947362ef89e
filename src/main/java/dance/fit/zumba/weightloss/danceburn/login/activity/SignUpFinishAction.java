/*
 * Closes the sign-up screen when clicked, by calling finish on the activity kept from
 * construction.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import listener.ClickAction;

public final class SignUpFinishAction extends ClickAction {
    public final SignUpActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    public SignUpFinishAction(SignUpActivity activity) {
        this.activity = activity;
    }
}
