/*
 * MVP contract for sign-up: the presenter takes an email, a password and a repeated password, and
 * the view gets either the raw success response or the ApiException.
 */
package dance.fit.zumba.weightloss.danceburn.login.contract;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface SignUpContract {

    interface IView extends IDyBasicView {

        void onSignUpSuccess(String response);

        void onSignUpError(ApiException e);
    }

    interface IPresenter {

        void setEmailPassword(String email, String password, String rePassword);
    }

    interface IModel {

    }

}
