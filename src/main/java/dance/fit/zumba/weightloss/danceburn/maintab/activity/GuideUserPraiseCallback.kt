/*
 * Handles the result of a request made from GuideUserPraiseActivity. On success it sets
 * isRequesting and shows the voucher result dialog with the flags (true, false). On failure it
 * shows the same dialog with (false, true).
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.exception.ApiException
import network.HttpCallback

class GuideUserPraiseCallback(private val activity: GuideUserPraiseActivity) : HttpCallback<String>() {
    override fun onSuccess(data: String) {
        activity.isRequesting = true
        activity.showVoucherSendResultDialog(true, false)
    }

    override fun onFail(e: ApiException) {
        activity.showVoucherSendResultDialog(false, true)
    }
}
