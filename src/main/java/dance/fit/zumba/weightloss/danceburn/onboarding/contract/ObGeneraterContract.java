/*
 * Declares the view, presenter and model roles for a screen that shows recommended content. Only
 * the view role has methods, covering the content, error, empty and recommendation-list states.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

public interface ObGeneraterContract {

    interface IView extends IDyBasicView {
        void showContent();

        void showError();

        void showEmpty();

        void showRecommendList(RecommendListBean recommendListBean, int num);
    }

    interface IPresenter {
    }

    interface IModel {
    }
}
