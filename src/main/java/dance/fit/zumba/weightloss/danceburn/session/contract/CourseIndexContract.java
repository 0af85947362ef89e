/*
 * Declares the view callbacks for the course index page, which gets the whole index bean plus its
 * filter list, recommendations and challenges as separate updates after a loading signal.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;

import java.util.List;

public interface CourseIndexContract {

    interface IView extends IDyBasicView{
        void showIndexLoading();
        void showIndexBean(CourseIndexBean indexBean);
        void showFilterList(List<CourseIndexBean.FilterListBean> filterList);
        void showRecommendList(List<RecommendListBean> recommendList);
        void showChallengeList(List<Challenge> challengeList);
    }

    interface IPresenter{
    }

    interface IModel {

    }

}
