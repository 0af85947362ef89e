/*
 * Fills the recommendation screen's adapter with the sessions returned by the API; a null result
 * or an empty list leaves the current adapter data in place, and failures are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendSessionList
import http.ApiCallback

class SessionRecommendCallback(@JvmField val activity: SessionRecommedActivity) : ApiCallback<RecommendSessionList>() {
    override fun onSuccess(data: RecommendSessionList?) {
        val obj = data as RecommendSessionList?
        if (obj != null && obj.getList().isNotEmpty()) {
            activity.mAdapter.setDataList(obj.getList())
        }
    }

    override fun onFail(e: ApiException) {
    }
}
