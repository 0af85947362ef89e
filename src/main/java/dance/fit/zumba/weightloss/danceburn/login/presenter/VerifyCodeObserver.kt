/*
 * Handles a response whose JSON body is saved through UserInfoSaver before onVerifySuccess is
 * called. Failures reach the view only as onNoOp: a request failure is first shown through
 * CommonToolsUtils.showApiError, while a parse or save exception is only printed.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver
import http.HttpCallback
import io.reactivex.disposables.Disposable
import org.json.JSONObject

class VerifyCodeObserver(val presenter: LoginPresenter) : HttpCallback<Any?>() {

    override fun onSuccess(t: Any?) {
        val obj = (t as String?)
        presenter.view.hideLoading()
        try {
            val json = JSONObject(obj)
            UserInfoSaver.getInstance()
            UserInfoSaver.saveUserInfo(json, false)
            // Because this call is inside the try, an exception it throws also ends in onNoOp.
            presenter.view.onVerifySuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            presenter.view.onNoOp()
        }
    }

    override fun doOnSubscribe(d: Disposable) {
        presenter.addDisposable(d)
    }

    override fun onFail(e: ApiException) {
        presenter.view.hideLoading()
        CommonToolsUtils.showApiError(e)
        presenter.view.onNoOp()
    }
}
