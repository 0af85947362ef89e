/*
 * HTTP callback for a membership purchase. On success it reads a membership flag and a gift
 * duration from the JSON reply, then refreshes member and guide state through the presenter and
 * singletons and logs the purchase. It then either shows a congratulations dialog or tells the
 * view that the purchase succeeded. Any exception in that block is printed and swallowed. A
 * failure only hides the loading indicator.
 */
package app.membership

import android.app.Activity
import android.content.Context
import analytics.EventTracker
import application.AppContextHolder
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PurchaseCongratsDialog
import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import http.HttpCallback
import org.json.JSONObject
import task.AsyncTaskManager

class VipPurchaseCallback(
        private val presenter: PurchasePresenter,
        private val orderId: String?,
        private val payChannel: String?,
        private val showCongrats: Boolean,
        private val activity: Activity
) : HttpCallback<String>() {

    override fun onSuccess(res: String) {
        val body = res as String
        // optInt gives 0 for a missing or non-numeric key, and a thrown exception leaves the value
        // at 0, so both cases take the onPurchaseSuccess branch.
        var duration = 0
        try {
            val json = JSONObject(body)
            val is_super_vip = json.optInt("is_super_vip")
            duration = json.optInt("order_gift_duration")
            MemberManager.getInstance().setSuperVip(is_super_vip)
            MemberManager.getInstance().refreshMember()
            GuideNavigator.getInstance().clearGuideState()
            presenter.fetchUserDetail()
            val asyncTaskManager = AsyncTaskManager.getInstance(AppContextHolder.context)
            // The background task is queued only when the manager has an executor.
            if (asyncTaskManager.executor != null) {
                asyncTaskManager.execute(androidx.room.a_2(asyncTaskManager, 2))
            }
            presenter.logPurchaseAnalytics(orderId, payChannel)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Needs both the flag and a nonzero gift; duration 7 shows the dialog, while duration 0
        // goes straight to onPurchaseSuccess.
        if (showCongrats && duration != 0) {
            val context: Context = activity
            val dialog_gift = PurchaseCongratsDialog(context, 0).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            dialog_gift.show()
            val time = String.format(context.getString(2131821540), duration.toString())
            dialog_gift.binding.v151Congrats.text = time
            // This branch does not call onPurchaseSuccess here; what happens on dismissal is left
            // to PurchaseDismissListener.
            dialog_gift.setOnDismissListener(PurchaseDismissListener(this))

            EventTracker.trackEvent(10099, "")
        } else {
            presenter.view.onPurchaseSuccess()
        }
    }

    override fun onFail(err: ApiException) {
        presenter.view.hideLoading()
    }
}
