package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;

import java.util.List;

public interface RecommendSessionContract {
    /**
     * Recommended sessions view: the list, the end of a refresh and of a submit
     * (session/presenter/Recommend*Callback).
     */
    interface IView extends IDyBasicView {
        void showRecommendList(List list);

        void showRefreshSuccess();

        void showSubmitSuccess();
    }

    interface IPresenter {
    }

    interface IModel {
    }
}
