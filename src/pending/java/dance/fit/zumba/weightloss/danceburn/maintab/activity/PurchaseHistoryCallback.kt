package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.bean.PurchaseHistory
import http.HttpCallback

class PurchaseHistoryCallback(val activity: PurchaseHistoryActivity) : HttpCallback() {
    override fun onSuccess(data: Any?) {
        // Unchecked cast: data must be a non-null List of PurchaseHistory, or this throws.
        val purchaseHistory = data as List<PurchaseHistory>
        if (purchaseHistory.isNotEmpty()) {
            activity.binding.loadingStatusView.showContent()
            activity.purchaseHistoryAdapter.setData(purchaseHistory)
        } else {
            // An empty list shows the empty state instead of an empty adapter.
            activity.binding.loadingStatusView.showEmpty(
                activity.resources.getString(R.string.common_empty_text)
            )
        }
    }

    override fun onFail(e: ApiException) {
        activity.binding.loadingStatusView.showError()
    }
}
