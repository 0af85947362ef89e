package dance.fit.zumba.weightloss.danceburn.session.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendSessionList
import http.ApiCallback

class SessionRecommendCallback(@JvmField val activity: SessionRecommedActivity) : ApiCallback() {
    override fun onSuccess(data: Any?) {
        val obj = data as RecommendSessionList?
        if (obj != null && obj.getList().isNotEmpty()) {
            activity.mAdapter.setDataList(obj.getList())
        }
    }

    /**
     * Failures are ignored, keeping whatever the adapter already shows.
     */
    override fun onFail(e: ApiException) {
    }
}
