/*
 * Declares the view callbacks for a coach recommendation detail screen: loading, showing a coach
 * bean or an empty state, and a refresh request.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.CoachRecommendBean;

public interface CoachRecommendDetailContract {

    interface IView extends IDyBasicView{
        void showDetailLoading();
        void showCoachDetail(CoachRecommendBean recommendBean);
        void showDetailEmpty();

        /**
         * Unlike the class recommendation contract, this default does nothing, so a view that
         * shows a loading state must override it to clear that state.
         */
        default void hideDetailLoading() {
        }
        void refreshCoachDetail();
    }

    interface IPresenter{
    }

    interface IModel {

    }

}
