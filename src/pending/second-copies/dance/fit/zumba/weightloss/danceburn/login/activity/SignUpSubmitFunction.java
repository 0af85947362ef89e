/*
 * Deferred sign-up step. When invoked, it passes the account, password and code captured at
 * construction to signUp on the SignUpActivity's presenter, then shows loading, and it always
 * returns null as its result.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;

import kotlin.jvm.functions.Function0;

public final class SignUpSubmitFunction implements Function0 {
    /**
     * The owner's target must be a SignUpActivity whose presenter is a SignUpPresenter, or the
     * casts in invoke throw.
     */
    public final SignUpSubmitAction owner;
    public final String account;
    public final String password;
    public final String code;

    @Override
    public final Object invoke() {
        int flag = SignUpActivity.DEFAULT_FLAG;
        SignUpPresenter presenter = (SignUpPresenter)((SignUpActivity)this.owner.target).presenter;
        // The request is started before the loading indicator is shown.
        presenter.signUp(this.account, this.password, this.code);
        ((SignUpActivity)this.owner.target).showLoading();
        return null;
    }

    public SignUpSubmitFunction(SignUpSubmitAction owner, String account, String password, String code) {
        this.owner = owner;
        this.account = account;
        this.password = password;
        this.code = code;
    }
}
