/*
 * Fills the subscription list screen from the server response. Failure shows the error state. A
 * non-null, non-empty list shows the content and goes to the adapter, while a null or empty list
 * shows the no-subscriptions status text.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import http.ApiCallback

class SubscriptionListCallback(private val subscriptionActivity:ManageSubstriptionActivity):ApiCallback(){
    override fun onFail(e: ApiException?) {
        subscriptionActivity.binding.loadingStatusView.showError()
    }

    override fun onSuccess(t: Any?) {
        val list = t as ArrayList<ManageSubstriptionBean>?
        subscriptionActivity.run {
            if (list != null && list.size>0){
                binding.loadingStatusView.showContent()
                manageSubstriptionAdapter.setData(list)
            }else{
                binding.loadingStatusView.showEmpty(getString(R.string.lb_manage_subscriptions_status2))
            }
        }

    }

}
