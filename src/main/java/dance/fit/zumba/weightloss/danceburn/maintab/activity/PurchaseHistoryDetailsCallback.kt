/*
 * Handles the purchase details response: it stores the details on the activity, shows the item
 * list or a no-data state, logs a page view, and shows a renew control only when renewType is 1.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryDetails
import android.view.View
import http.HttpCallback
import tracker.EventTracker

class PurchaseHistoryDetailsCallback(
    val activity: PurchaseHistoryDetailsActivity
) : HttpCallback<PurchaseHistoryDetails>() {
    override fun onSuccess(result: PurchaseHistoryDetails?) {
        val details = result as PurchaseHistoryDetails
        activity.details = details
        // isNullOrEmpty also covers a null list, so the non-null assertion in this branch cannot
        // fail.
        if (!details.list.isNullOrEmpty()) {
            activity.binding.loadingStatusView.showContent()
            activity.mPurchaseHistoryDetailsAdapter.setData(details.list!!)
        } else {
            activity.binding.loadingStatusView.showNoData()
        }
        // The last event field is the Chinese word for yes when renewType is 1 and the word for no
        // for any other value.
        EventTracker.trackPageView(10133, details.paymentType, if (details.renewType == 1) "是" else "否")
        if (details.renewType == 1) {
            activity.binding.fontTextViewOne.visibility = View.VISIBLE
            // A new listener bound to these details is attached on each success, replacing any
            // earlier one on the same view.
            activity.binding.fontTextViewOne.setOnClickListener(RenewClickListener(details, activity))
        } else {
            activity.binding.fontTextViewOne.visibility = View.GONE
        }
    }

    override fun onFail(e: ApiException) {
        activity.binding.loadingStatusView.showError()
    }
}
