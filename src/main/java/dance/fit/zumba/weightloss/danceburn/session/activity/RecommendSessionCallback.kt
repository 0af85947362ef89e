/*
 * Receives the recommended-session HTTP response and hands a non-empty list to the screen's
 * adapter; failures and empty results leave the adapter unchanged.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendSessionList
import http.HttpCallback

class RecommendSessionCallback(private val activity: SessionRecommedActivity) : HttpCallback<Any?>() {
    override fun onSuccess(t: Any?) {
        // Null passes the nullable cast; a value of any other type throws.
        val list = t as RecommendSessionList?
        if (list != null && list.list.isNotEmpty()) {
            activity.mAdapter.setData(list.list)
        }
    }

    override fun onFail(e: ApiException) {
    }


}
