/*
 * Fills the purchase history screen from a network response: a non-empty list goes to the adapter
 * with content shown, an empty one shows the common empty text, and a failure shows the error
 * state.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistoryItem
import http.HttpCallback

class PurchaseHistoryCallback(val activity: PurchaseHistoryActivity) : HttpCallback<List<PurchaseHistoryItem>>() {
    override fun onSuccess(data: List<PurchaseHistoryItem>?) {
        // Unchecked cast: data must be a non-null List of PurchaseHistoryItem, or this throws.
        val purchaseHistory = data as List<PurchaseHistoryItem>
        if (purchaseHistory.isNotEmpty()) {
            activity.binding.loadingStatusView.showContent()
            activity.purchaseHistoryAdapter.setData(purchaseHistory)
        } else {
            activity.binding.loadingStatusView.showEmpty(
                activity.resources.getString(R.string.common_empty_text)
            )
        }
    }

    override fun onFail(e: ApiException) {
        // Any ApiException leads to the same error state; the exception itself is not inspected.
        activity.binding.loadingStatusView.showError()
    }
}
