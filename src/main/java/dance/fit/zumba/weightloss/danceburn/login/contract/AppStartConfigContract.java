/*
 * MVP contract for start-up config: the view is told only when loading ends, and the presenter and
 * model declare nothing.
 */
package dance.fit.zumba.weightloss.danceburn.login.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

public interface AppStartConfigContract {

    interface IView extends IDyBasicView {

        void onConfigLoaded();
    }

    interface IPresenter {

    }

    interface IModel {

    }

}
