/*
 * Loads vouchers into the redeem screen: a non-empty list fills the adapter, an empty one shows
 * the redeem empty text, and a failure shows the error state.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.bean.Voucher
import http.HttpCallback

class RedeemCallback(val activity: RedeemActivity) : HttpCallback<List<Voucher>>() {
    override fun onSuccess(data: List<Voucher>?) {
        // A null data value makes this cast throw rather than reach the empty branch.
        val v = data as List<Voucher>
        if (v.isNotEmpty()) {
            activity.binding.loadingStatusView.showContent()
            activity.adapter.setData(v)
        } else {
            activity.binding.loadingStatusView.showEmpty(activity.getString(R.string.redeem_empty_text))
        }
    }

    override fun onFail(e: ApiException) {
        activity.binding.loadingStatusView.showError()
    }
}
