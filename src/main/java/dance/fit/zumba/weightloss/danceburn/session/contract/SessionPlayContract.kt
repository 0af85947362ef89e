/*
 * Groups the MVP interfaces for session playback; only the view declares a method, a callback that
 * takes a recommendation list, which may be null.
 */
package dance.fit.zumba.weightloss.danceburn.session.contract

import dance.fit.zumba.weightloss.danceburn.core.base.IDyBasicView
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean

interface SessionPlayContract {
    interface IModel

    interface IView : IDyBasicView {
        fun onRecommendSession(recommendListBean: RecommendListBean?)
    }

    interface IPresenter
}
