/*
 * Builds and posts the email-based account requests mergeAccount and sendOtpCode. Each encrypts
 * the email through CryptoUtils under a freshly generated iv, sends that iv with is_encrypt set to
 * 1, and routes the outcome back to the view: mergeAccount through MergeAccountObserver,
 * sendOtpCode through an inline callback.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter

import android.text.TextUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.interceptor.CustomSignInterceptor
import com.zhouyou.http.model.HttpParams
import dance.fit.zumba.weightloss.danceburn.login.contract.LoginContract
import dance.fit.zumba.weightloss.danceburn.tools.CryptoUtils
import mvp.BasePresenter
import request.RequestHelper
import http.HttpCallback
import io.reactivex.disposables.Disposable

class LoginPresenter : BasePresenter<LoginContract.IView>(), LoginContract.IPresenter {
    val requester: RequestHelper = RequestHelper()

    fun mergeAccount(
        isMergeAccount: Int,
        email: String,
        isLink: Int,
        password: String,
        code: String,
    ) {
        // Loading is shown only when isMergeAccount is 0, which matches MergeAccountObserver,
        // since it hides loading only on that same value.
        if (isMergeAccount == 0) {
            view.showLoading()
        }
        // A new iv is made for each request and sent as the iv parameter, so the server can pair
        // it with this encrypted email.
        val iv = CryptoUtils.generateRandomString()
        val httpParams = HttpParams()
        httpParams.put("email", CryptoUtils.encrypt(email, iv))
        // A non-empty code is sent instead of the password; otherwise the password goes as its MD5
        // string, so exactly one of the two is present.
        if (TextUtils.isEmpty(code)) {
            httpParams.put("password", CustomSignInterceptor.strToMD5(password))
        } else {
            httpParams.put("code", code)
        }
        httpParams.put("is_merge_account", isMergeAccount)
        httpParams.put("page_type", isLink)
        httpParams.put("iv", iv)
        httpParams.put("is_encrypt", 1)
        val callback = MergeAccountObserver(this, isMergeAccount, code)
        EasyHttp.post("user/mergeAccount").params(httpParams).execute(null, callback)
    }

    fun sendOtpCode(email: String) {
        view.showLoading()
        val iv = CryptoUtils.generateRandomString()
        val httpParams = HttpParams()
        httpParams.put("email", CryptoUtils.encrypt(email, iv))
        httpParams.put("iv", iv)
        httpParams.put("is_encrypt", 1)
        val callback = object : HttpCallback<Any?>() {
            override fun onSuccess(t: Any?) {
                view.onCodeSent()
                view.hideLoading()
            }

            override fun doOnSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onFail(e: ApiException) {
                view.onRequestError(e)
                view.hideLoading()
            }

        }
        EasyHttp.post("user/sendOTPCode").params(httpParams).execute(null, callback)
    }
}
