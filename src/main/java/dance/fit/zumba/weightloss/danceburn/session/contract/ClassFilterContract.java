/*
 * Declares the callbacks a class filter screen implements: recent items and filter data arrive as
 * beans, with separate signals for a load error and a successful hide, while the presenter and
 * model contracts stay empty.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.FilterBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecentBean;

public interface ClassFilterContract {

    interface IView extends IDyBasicView{
        void onRecentLoaded(RecentBean recentBean);
        void onFilterLoaded(FilterBean filterBean);
        void onError();
        void onHideSuccess();
    }

    interface IPresenter{
    }

    interface IModel {

    }

}
