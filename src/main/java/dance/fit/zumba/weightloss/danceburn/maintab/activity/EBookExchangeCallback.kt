package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.EBookSentSuccessDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import http.HttpCallback

/** Answer of ebook/exchange: the e-book is sent, which the sent dialog tells, and the list is loaded again. */
class EBookExchangeCallback(val activity: EBookListActivity) : HttpCallback<String>() {
    override fun onSuccess(result: String?) {
        activity.hideLoading()
        activity.loadEbooks()
        if (!activity.isFinishing) {
            EBookSentSuccessDialog(activity, 0).show()
        }
    }

    override fun onFail(e: ApiException) {
        activity.hideLoading()
        CommonToolsUtils.handleApiException(e)
    }
}
