package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the email and password of SignUpActivity once the user has confirmed the email.
 */
public final class SignUpConfirmCallback implements Function0<Unit> {

    public final SignUpSubmitAction action;
    public final String email;
    public final String password;
    public final String confirmPassword;

    public SignUpConfirmCallback(SignUpSubmitAction action, String email, String password, String confirmPassword) {
        this.action = action;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public Unit invoke() {
        SignUpActivity activity = action.getActivity();
        ((SignUpPresenter) activity.presenter).setEmailPassword(email, password, confirmPassword);
        activity.showLoading();
        return Unit.INSTANCE;
    }
}
