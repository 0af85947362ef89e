package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.YogaSessionBean;

import java.util.List;

public interface StretchAreaContract {
    /**
     * Stretch zone view: the categories of share/stretchZoneList (All first), each with its sessions.
     */
    interface IView extends IDyBasicView {
        void onYogaSessionsLoaded(List<YogaSessionBean> yogaList);

        /** The same delivery under the name StretchAreaCallback uses. */
        default void showCategories(List<YogaSessionBean> yogaList) {
            onYogaSessionsLoaded(yogaList);
        }
    }

    interface IPresenter {
    }

    interface IModel {
    }
}
