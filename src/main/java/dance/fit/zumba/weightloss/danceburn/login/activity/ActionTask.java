/*
 * Runs one of two click actions, chosen by the type given at construction, and casts the stored
 * activity to the class that action needs. Type 0 empties the old-password field of a
 * ChangePasswordActivity. Any other type closes a BasePurchaseVideoActivity page, first giving it
 * the chance to show its retain dialog.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import analytics.EventTracker;
import view.AbstractAction;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityChangePasswordBinding;
import dance.fit.zumba.weightloss.danceburn.onboarding.activity.BasePurchaseVideoActivity;

public final class ActionTask extends AbstractAction {
    public final int type;
    public final BaseMvpActivity object;
    public ActionTask(BaseMvpActivity object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public final void execute() {
        final Object obj = object;
        // Each branch casts object without checking it, so a type that does not match the activity
        // passed in throws ClassCastException. Callers must pair type 0 only with a
        // ChangePasswordActivity.
        switch (type) {
            case 0: {
                final int DEFAULT_VALUE = ChangePasswordActivity.DEFAULT_VALUE;
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) obj;
                ((ActivityChangePasswordBinding) changePasswordActivity.binding).oldPasswordInput.setText("");
                return;
            }
            default: {
                final int DEFAULT_VALUE = BasePurchaseVideoActivity.DEFAULT_VALUE;
                BasePurchaseVideoActivity basePurchaseVideoActivity1 = (BasePurchaseVideoActivity) obj;
                basePurchaseVideoActivity1.getClass();
                EventTracker.trackEvent(0, 100012, "", "");
                // closeClicked is set before showRetainDialog runs. When that call returns false
                // the page closes at once; when it returns true, closePage is not called here.
                basePurchaseVideoActivity1.closeClicked = true;
                if (!basePurchaseVideoActivity1.showRetainDialog(false)) {
                    basePurchaseVideoActivity1.closePage();
                }
                return;
            }
        }
    }
}
