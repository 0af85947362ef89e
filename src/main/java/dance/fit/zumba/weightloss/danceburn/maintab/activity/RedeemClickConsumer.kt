/*
 * On each click, puts the redeem screen into its loading state and requests the voucher list
 * again.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.view.View
import dance.fit.zumba.weightloss.danceburn.core.view.RxView

class RedeemClickConsumer(val activity: RedeemActivity) : RxView.Consumer<View> {
    override fun accept(value: View?) {
        activity.binding.loadingStatusView.showLoading()
        activity.loadVoucherList()
    }
}
