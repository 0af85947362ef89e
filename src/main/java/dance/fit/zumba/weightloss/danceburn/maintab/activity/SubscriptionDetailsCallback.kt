/*
 * Renders the subscription detail response into ManageSubstriptionDetailsActivity: it stores the
 * bean on the activity, where CancelSubscriptionClickListener reads it, sets the renewal views and
 * fills the item list. A failed request shows the error state.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View

import com.zhouyou.http.exception.ApiException

import dance.fit.zumba.weightloss.danceburn.maintab.bean.ManageSubstriptionDetailBean
import network.HttpCallback
import tracker.DataTracker

class SubscriptionDetailsCallback(
    private val activity: ManageSubstriptionDetailsActivity,
) : HttpCallback<ManageSubstriptionDetailBean>() {

    override fun onSuccess(data: ManageSubstriptionDetailBean) {
        val detailBean = data
        activity.detailBean = detailBean
        DataTracker.trackEvent(10143, detailBean.payment_type)
        // renew_type 1 shows the auto-renew tip and description and hides oneTimeView; any other
        // value does the reverse.
        activity.binding.oneTimeView.visibility = if (detailBean.renew_type == 1) View.GONE else View.VISIBLE
        activity.binding.autoRenewTip.visibility = if (detailBean.renew_type == 1) View.VISIBLE else View.GONE
        activity.binding.autoRenewDesc.visibility = if (detailBean.renew_type == 1) View.VISIBLE else View.GONE
        val list = detailBean.list
        if (list.isNotEmpty()) {
            activity.binding.loadingStatusView.showContent()
            // detailItems is cleared before adding, so a repeated load replaces the rows rather
            // than appending to them.
            activity.detailItems.clear()
            activity.detailItems.addAll(detailBean.list)
            activity.detailItemAdapter.setData(activity.detailItems)
        } else {
            activity.binding.loadingStatusView.showNoData()
        }
    }

    override fun onFail(e: ApiException) {
        activity.binding.loadingStatusView.showError()
    }
}
