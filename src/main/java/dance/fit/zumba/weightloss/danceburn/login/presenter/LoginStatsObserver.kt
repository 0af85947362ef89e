/*
 * Mirrors LoginObserver with one added step: after hiding loading it records an EventTracker
 * event, then saves the JSON body through UserInfoSaver and forwards the raw string, or calls
 * onLoginFail on any exception.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver
import analytics.EventTracker
import http.HttpCallback
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class LoginStatsObserver(val presenter: LoginPresenter) : HttpCallback<Any?>() {

    override fun onSuccess(t: Any?) {
        val obj = (t as String?)
        presenter.view.hideLoading()
        try {
            // The event is tracked before parsing, so it is recorded even when the body then fails
            // to parse and onLoginFail follows.
            EventTracker.track(10253, 100258, "", "")
            val json = JSONObject(obj)
            UserInfoSaver.getInstance()
            UserInfoSaver.saveUserInfo(json, false)
        } catch (e: Exception) {
            e.printStackTrace()
            presenter.view.onLoginFail(ApiException.handleException(e))
            return
        }
        presenter.view.onLoginResponse(obj)
    }

    override fun doOnSubscribe(d: Disposable) {
        presenter.addDisposable(d)
    }

    override fun onFail(e: ApiException) {
        presenter.view.hideLoading()
        presenter.view.onLoginFail(e)
    }
}
