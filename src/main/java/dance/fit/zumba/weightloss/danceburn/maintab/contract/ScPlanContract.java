/*
 * Groups the model, view and presenter contracts for a plan screen; only the view declares
 * methods.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ScPlanRes;

public interface ScPlanContract {
    interface IModel {}

    interface IView extends IDyBasicView {
        void showLoading();
        void hideLoading();
        /**
         * Receives the whole response object rather than an extracted list.
         */
        void showPlanList(ScPlanRes res);
        void showErrorView();
        void onJoinSuccess();
    }

    interface IPresenter {}
}
