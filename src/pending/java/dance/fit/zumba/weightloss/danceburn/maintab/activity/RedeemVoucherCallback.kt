/*
 * Loads vouchers into the redeem screen. Failure shows the error state. A non-empty result shows
 * the content and passes the list to the adapter, while an empty list shows the no-data message.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.R
import http.ApiCallback

class RedeemVoucherCallback(private val redeemActivity: RedeemActivity):ApiCallback(){
    override fun onFail(e: ApiException) {
        redeemActivity.binding.loadingStatusView.showError()
    }

    override fun onSuccess(t: Any?) {
        val list = (t as List<VoucherBean>)
        if (list.isNotEmpty()) {
            redeemActivity.binding.loadingStatusView.showContent()
            redeemActivity.voucherAdapter.value.run {
                setData(list)
            }
        } else {
            redeemActivity.binding.loadingStatusView.showEmpty(redeemActivity.getString(R.string.no_data))
        }
    }

}
