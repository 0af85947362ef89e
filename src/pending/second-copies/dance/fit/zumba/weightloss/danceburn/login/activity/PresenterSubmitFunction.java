/*
 * Deferred sign-up submission run as a Kotlin Function0. It stores the email and both password
 * strings at construction; when invoked, it passes them to the activity's presenter, cast to
 * SignUpPresenter, then shows the loading indicator and returns null.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity;

import dance.fit.zumba.weightloss.danceburn.login.presenter.SignUpPresenter;

import kotlin.jvm.functions.Function0;

public final class PresenterSubmitFunction implements Function0
{
    public final SetPasswordAction action;
    /**
     * These values are stored as given at construction, so a later invoke submits them rather than
     * whatever the inputs hold at that moment.
     */
    public final String email;
    public final String paswd;
    public final String confPswd;

    public PresenterSubmitFunction(SetPasswordAction setAction,
                                   String email, String paswd, String confPswd)
    {
        this.action = setAction;
        this.email = email;
        this.paswd = paswd;
        this.confPswd = confPswd;

    }

    @Override
    public Object invoke()
    {
        int b = SetPassWordActivity.DEFAULT_FLAG;
        ((SignUpPresenter) action.activity.presenter).signUp(email, paswd, confPswd);
        action.activity.showLoading();
        return null;
    }
}
