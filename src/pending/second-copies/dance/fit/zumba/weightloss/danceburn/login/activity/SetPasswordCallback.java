/*
 * Captures an email and both passwords at construction and submits them later, when invoked as a
 * Function0. invoke passes them to the host activity's SignUpPresenter and then shows loading. It
 * returns null as the call result. The host's activity must hold a SignUpPresenter, or the cast
 * fails.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;

import kotlin.jvm.functions.Function0;

public final class SetPasswordCallback implements Function0 {

    public final PasswordSubmitAction host;
    public final String email;
    public final String password;
    public final String confirmPassword;

    public SetPasswordCallback(PasswordSubmitAction host, String email, String password, String confirmPassword) {
        this.host = host;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public Object invoke() {
        BaseMvpActivity activity = host.activity;
        int i = SetPassWordActivity.DEFAULT_VALUE;
        ((SignUpPresenter) activity.presenter).setEmailPassword(email, password, confirmPassword);
        host.activity.showLoading();
        return null;
    }
}
