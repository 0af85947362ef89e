/*
 * MVP contract for user details: the view receives the user info as one string, and the presenter
 * and model declare nothing.
 */
package dance.fit.zumba.weightloss.danceburn.login.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface GetUserDetailContract {

    interface IView extends IDyBasicView {

        void showUserDetail(String userInfo);
    }

    interface IPresenter {

    }

    interface IModel {

    }

}
