/*
 * Handles the response to an ebook email request. The presenter keeps each subscription so it can
 * dispose of it, a failure goes to the shared API error handler and hides the loading state, and a
 * success stores the email on the device.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter

import android.text.TextUtils
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import http.HttpCallback
import io.reactivex.disposables.Disposable

class EbookEmailCallback(val view: EBookPurchasePresenterImpl, val email: String?) : HttpCallback<String>() {
    override fun doOnSubscribe(disposable: Disposable) {
        view.addDisposable(disposable)
    }

    override fun onFail(e: ApiException) {
        CommonToolsUtils.handleApiException(e)
        view.getView().hideLoading()
    }

    override fun onSuccess(s: String) {
        view.getView().showError()
        // The member email is filled only when none is stored, so an existing one is kept. The
        // ebook_email key is written on every success, even when email is null.
        if (TextUtils.isEmpty(MemberManager.getInstance().getEmail())) {
            MemberManager.getInstance().setEmail(email)
        }
        MemberManager.getInstance().editor.putString("ebook_email", email).apply()
    }
}
