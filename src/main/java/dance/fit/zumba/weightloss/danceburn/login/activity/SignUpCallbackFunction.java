/*
 * A deferred sign-up step, run as a Kotlin Function0. It passes the three strings, in the order
 * they were given, to the SignUpPresenter's setEmailPassword, then shows the owner activity's
 * loading indicator.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;

import kotlin.jvm.functions.Function0;

public final class SignUpCallbackFunction implements Function0 {

    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final SignUpSubmitAction owner;
    public SignUpCallbackFunction(SignUpSubmitAction owner, String firstArg, String secondArg, String thirdArg) {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        BaseMvpActivity activity = this.owner.getActivity();
        final int DEFAULT_VALUE = SignUpActivity.DEFAULT_VALUE;
        ((SignUpPresenter) activity.presenter).setEmailPassword(firstArg, secondArg, thirdArg);
        this.owner.getActivity().showLoading();
        return null;
    }
}
