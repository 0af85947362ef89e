package dance.fit.zumba.weightloss.danceburn.session.activity

import com.zhouyou.http.exception.ApiException
import http.HttpCallback

/**
 * HTTP callback for string responses whose success and failure handlers both leave the result
 * unused.
 */
class SessionStringCallback : HttpCallback<String?>() {

    override fun onSuccess(bean: String?) {

    }

    override fun onFail(e: ApiException) {
    }
}
