/*
 * Closes the change-password screen on click by calling finish on the activity given to the
 * constructor.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import listener.ClickAction;

public final class ChangePasswordFinishAction extends ClickAction {
    public final ChangePasswordActivity activity;

    @Override
    public final void onClick() {
        this.activity.finish();
    }

    public ChangePasswordFinishAction(ChangePasswordActivity activity) {
        this.activity = activity;
    }
}
