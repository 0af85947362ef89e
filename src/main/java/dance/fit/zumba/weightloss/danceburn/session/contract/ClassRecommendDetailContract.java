/*
 * Declares the view callbacks for a recommended class detail screen: start loading, show a coach
 * recommendation bean or an empty state, and end loading.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.CoachRecommendBean;

public interface ClassRecommendDetailContract {

    interface IView extends IDyBasicView{
        void showDetailLoading();
        void showCoachDetail(CoachRecommendBean recommendBean);
        void showDetailEmpty();

        /**
         * The default ends the detail loading state by reusing the base view's hideLoading, so an
         * implementer overrides it only for a separate indicator.
         */
        default void hideDetailLoading() {
            hideLoading();
        }
    }

    interface IPresenter{
    }

    interface IModel {

    }

}
