package dance.fit.zumba.weightloss.danceburn.login.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface RegisterContract {

    interface IView extends IDyBasicView {

        /**
         * The guest account was created; code is the caller's "from" value and userInfo the user
         * JSON (is_web_user, web_ob_info).
         */
        void onWebUserInfoLoaded(int code, String userInfo);

        /**
         * The registration request failed.
         */
        void onSplashStop();
    }

    interface IPresenter {

    }

}
