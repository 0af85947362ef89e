package dance.fit.zumba.weightloss.danceburn.maintab.activity

import dance.fit.zumba.weightloss.danceburn.core.view.RxView

class RedeemClickConsumer(val activity: RedeemActivity) : RxView.Consumer {
    override fun accept(value: Any?) {
        // Loading shows first so the spinner covers the list reload.
        activity.binding.loadingStatusView.showLoading()
        activity.loadVoucherList()
    }
}
