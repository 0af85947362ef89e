/*
 * Turns the e-book purchase check into a purchased flag on the presenter's view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter

import com.zhouyou.http.exception.ApiException
import http.ApiCallback
import io.reactivex.disposables.Disposable
import org.json.JSONObject

internal class EBookPurchaseCallback(private val presenter: EBookPurchasePresenter) : ApiCallback() {
    override fun doOnSubscribe(d: Disposable) {
        presenter.addDisposable(d)
    }

    override fun onSuccess(res: Any?) {
        val response = res as String
        try {
            val json = JSONObject(response)
            // optInt returns 0 when status is absent, so only an explicit 1 marks the book as
            // purchased.
            val status: Int = json.optInt("status")
            if (status == 1) {
                presenter.view.setPurchased(true)
            } else {
                presenter.view.setPurchased(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            presenter.view.setPurchased(false)
        }
    }

    override fun onFail(e: ApiException) {
        presenter.view.setPurchased(false)
    }
}
