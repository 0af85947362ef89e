/*
 * Receives the mergeAccount result and picks view callbacks by isMergeAccount: 0 reports
 * verification and hides loading, any other value reports a bind. On success the JSON body is
 * saved through UserInfoSaver, and if MemberManager then reports membership,
 * ApiConfig.memberStateChanged is set.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter

import android.text.TextUtils
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver
import source.ApiConfig
import analytics.EventTracker
import http.HttpCallback
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class MergeAccountObserver(
    val presenter: LoginPresenter,
    val isMergeAccount: Int,
    val code: String
) : HttpCallback<Any?>() {

    override fun onSuccess(t: Any?) {
        val obj = (t as String?)
        try {
            // The tracking event fires only for code-based requests, and it is the same event that
            // LoginStatsObserver records.
            if (!TextUtils.isEmpty(code)) {
                EventTracker.track(10253, 100258, "", "")
            }
            val json = JSONObject(obj)
            UserInfoSaver.getInstance()
            UserInfoSaver.saveUserInfo(json, false)
            if (MemberManager.getInstance().isMember()) {
                ApiConfig.memberStateChanged = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Parse and save errors go through this class's own onFail, so they get the same
            // isMergeAccount-dependent handling as request failures.
            onFail(ApiException.handleException(e))
            return
        }
        if (isMergeAccount == 0) {
            presenter.view.onVerifySuccess()
            presenter.view.hideLoading()
        } else {
            presenter.view.onBindSuccess()
        }
    }

    override fun doOnSubscribe(d: Disposable) {
        presenter.addDisposable(d)
    }

    override fun onFail(e: ApiException) {
        if (isMergeAccount == 0) {
            presenter.view.hideLoading()
            presenter.view.onLoginAccountFail(e)
        } else {
            presenter.view.onVerifyError(e)
        }
    }
}
