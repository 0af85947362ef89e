/*
 * API callback for a subscription action on the details screen. Both outcomes hide the loading
 * indicator first. Success reloads the subscription details, and failure shows the ApiException
 * message in a toast.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import http.ApiCallback
import v4.ToastUtils

class SubscriptionActionCallback(
    @JvmField val activity: ManageSubstriptionDetailsActivity
) : ApiCallback<String>() {

    override fun onSuccess(any: String) {
        activity.hideLoading()
        // 重新加载数据
        activity.loadSubscriptionDetail()
    }


    override fun onFail(errorInfo: ApiException) {
        activity.hideLoading()
        ToastUtils.show(errorInfo.message)
    }

}
