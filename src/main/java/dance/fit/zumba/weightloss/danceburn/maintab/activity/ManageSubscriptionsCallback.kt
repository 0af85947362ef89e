/*
 * Fills ManageSubstriptionActivity's subscription list from an HTTP response, switching its
 * loading status view between content, an empty message and an error state.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.bean.ManageSubInfo
import network.HttpCallback

class ManageSubscriptionsCallback(
    private val activity: ManageSubstriptionActivity,
) : HttpCallback<ArrayList<ManageSubInfo>>() {

    override fun onSuccess(data: ArrayList<ManageSubInfo>?) {
        // Null or empty data shows the no-subscriptions message; non-null data must be an
        // ArrayList or the cast throws.
        if (data != null && (data as ArrayList<*>).size > 0) {
            activity.binding.loadingStatusView.showContent()
            activity.manageSubstriptionAdapter.setData(data)
        } else {
            activity.binding.loadingStatusView.showEmptyWithMessage(
                activity.getString(R.string.no_subscriptions)
            )
        }
    }

    override fun onFail(e: ApiException?) {
        activity.binding.loadingStatusView.showError()
    }
}
