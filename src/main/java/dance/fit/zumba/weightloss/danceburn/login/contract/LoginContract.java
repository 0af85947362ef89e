package dance.fit.zumba.weightloss.danceburn.login.contract;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface LoginContract {

    interface IView extends IDyBasicView {

        /** The one-time code was sent to the email. */
        void onCodeSent();

        /** Sending the one-time code failed. */
        void onRequestError(ApiException e);

        /** Logged in; response is the user JSON. */
        void onLoginResponse(String response);

        /** Logging in failed. */
        void onLoginFail(ApiException e);

        /** Logged in through user/mergeAccount without merging. */
        void onVerifySuccess();

        /** user/mergeAccount without merging failed (10000001: the guest's data has to be merged). */
        void onLoginAccountFail(ApiException e);

        /** The email was bound to this account (merge). */
        void onBindSuccess();

        /** Binding the email (merge) failed. */
        void onVerifyError(ApiException e);

        /** The code check failed; the error has been shown already. */
        void onNoOp();

        void onIdle();
    }

    interface IPresenter {

    }

}
