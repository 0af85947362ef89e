/*
 * Passes the result of a Plus purchase completion request to the presenter's view. Failures show
 * the error state and go to the shared API error handler, and successes hand the possibly null
 * bean straight to showPurchaseResult.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PlusPurchaseCompleteBean
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import http.HttpCallback

class PlusPurchaseCallback(val view: PlusCouponPresenter) : HttpCallback<PlusPurchaseCompleteBean?>() {
    override fun onFail(e: ApiException) {
        view.getView().showError()
        CommonToolsUtils.handleApiException(e)
    }

    override fun onSuccess(t: PlusPurchaseCompleteBean?) {
        view.getView().showPurchaseResult(t)
    }
}
