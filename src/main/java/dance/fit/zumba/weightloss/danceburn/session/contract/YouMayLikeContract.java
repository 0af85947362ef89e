package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

public interface YouMayLikeContract {

    /**
     * The "you may like" sessions of class/filterYouMayLike; the category page takes them as
     * onYouMayLikeLoaded, the search page as onMoreResult.
     */
    interface IView extends IDyBasicView {
        default void showSessionList(List<RecommendListBean> sessionList) {
            onYouMayLikeLoaded(sessionList);
            onMoreResult(sessionList);
            onRecommendListLoaded(sessionList);
        }

        default void onYouMayLikeLoaded(List<RecommendListBean> sessionList) {
        }

        default void onMoreResult(List<RecommendListBean> sessionList) {
        }

        default void onRecommendListLoaded(List<RecommendListBean> sessionList) {
        }
    }

    interface IPresenter {
    }

    interface IModel {
    }
}
