/*
 * Declares the view callbacks for a session detail screen: a load error, or the loaded session
 * detail bean.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;

public interface SessionDetailContract {

    interface IView extends IDyBasicView{
        void showLoadError();
        void showSessionDetail(SessionDetailBean sessionDetailBean);
    }

    interface IPresenter{
    }

    interface IModel {

    }

}
