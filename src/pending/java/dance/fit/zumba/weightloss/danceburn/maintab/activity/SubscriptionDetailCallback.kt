/*
 * After a request from ManageSubstriptionDetailsActivity, hides the loading indicator and either
 * reloads the subscription detail or toasts the error message.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException

import network.HttpCallback
import toast.ToastUtils

class SubscriptionDetailCallback(
    private val activity: ManageSubstriptionDetailsActivity,
) : HttpCallback<String>() {

    override fun onSuccess(data: String) {
        data as String

        activity.dismissLoading()
        activity.loadSubscriptionDetail()
    }

    override fun onFail(e: ApiException) {
        activity.dismissLoading()
        ToastUtils.show(e.message)
    }
}
