/*
 * Empties the new-password input of a ChangePasswordActivity when run, reaching it through the
 * activity's binding, which must already be an ActivityChangePasswordBinding.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import view.AbstractAction;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;

public final class ClearPasswordFieldTask extends AbstractAction {

    public ClearPasswordFieldTask(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    public final ChangePasswordActivity activity;

    @Override
    public final void execute() {
        int DEFAULT_VALUE = ChangePasswordActivity.DEFAULT_VALUE;
        ((ActivityChangePasswordBinding) this.activity.binding).newPasswordInput.setText("");
    }
}
