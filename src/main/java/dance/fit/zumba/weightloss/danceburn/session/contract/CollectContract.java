/*
 * Declares the view callbacks for a saved-classes feature: showing the list, an error message, a
 * removed course by id, and per-item status results.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectList;
import dance.fit.zumba.weightloss.danceburn.session.bean.CollectStatus;

import java.util.List;

public interface CollectContract {

    interface IView extends IDyBasicView {
        /**
         * Loading and empty states default to no-ops, so a view only overrides them when it has
         * something to show; list, error, removal and status callbacks must be implemented.
         */
        default void showCollectLoading() {
        }

        void showCollectList(CollectList collectList);

        void showCollectError(String message);

        default void showCollectEmpty() {
        }

        void showCollectRemoved(String courseId);

        void showCollectStatus(List<CollectStatus> statusList);

        void hideCollectStatus();
    }

    interface IPresenter{

    }

    interface IModel {

    }

}
