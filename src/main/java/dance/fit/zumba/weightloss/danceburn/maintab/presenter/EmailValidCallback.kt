package dance.fit.zumba.weightloss.danceburn.maintab.presenter

import com.zhouyou.http.exception.ApiException
import http.HttpCallback

/**
 * Answer of user/bindEmailValid for the e-book pack screen: the screen asks for confirmation of
 * the address, telling whether the server accepted it.
 */
class EmailValidCallback(val presenter: EBookPurchasePresenterImpl) : HttpCallback<String>() {

    override fun onSuccess(result: String?) {
        presenter.getView()?.setLoading(true)
    }

    override fun onFail(e: ApiException) {
        presenter.getView()?.setLoading(false)
    }
}
