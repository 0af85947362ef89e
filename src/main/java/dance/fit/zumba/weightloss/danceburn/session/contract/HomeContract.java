/*
 * Declares the home page's view contract. Plan detail and end-of-loading are required; the
 * failure, challenge and recommendation callbacks have defaults. The presenter and model
 * interfaces declare nothing.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract;

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Challenge;
import dance.fit.zumba.weightloss.danceburn.session.bean.ProgramDetailBean;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecentBean;

import java.util.List;

public interface HomeContract {

    /**
     * Home page: today's plan from ob/program/detail; a failed load only ends the refresh.
     */
    interface IView extends IDyBasicView {
        void showProgramDetail(ProgramDetailBean programDetailBean);

        void finishLoading();

        /**
         * An override that does not call finishLoading leaves the loading unfinished on failure.
         */
        default void onLoadFailed() {
            finishLoading();
        }

        default void showChallenges(List<Challenge> challenges) {
        }

        default void showRecommendSessions(RecentBean recentBean) {
        }
    }

    interface IPresenter {
    }

    interface IModel {
    }
}
