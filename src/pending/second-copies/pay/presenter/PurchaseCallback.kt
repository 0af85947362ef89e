/*
 * Handles the server reply to a purchase request. Failure is passed to the view. Success parses
 * the super-VIP flag and gift duration, updates user preferences, clears operation dialogs,
 * refreshes VIP status, re-queries billing purchases and reports the order. It then either shows a
 * congratulations dialog or finishes at once.
 */
package pay.presenter

import android.app.Activity
import android.content.Context
import androidx.core.content.NumberFormatter
import app.billing.PurchaseManager2
import app.boot.App
import analytics.EventTracker
import com.zhouyou.http.exception.ApiException
import dance.fit.zumba.weightloss.danceburn.databinding.DialogPurchaseCongratsBinding
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.PurchaseCongratsDialog
import dance.fit.zumba.weightloss.danceburn.tools.OperationDialogManager
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences
import http.ApiCallback
import org.json.JSONObject

class PurchaseCallback(val handler: PurchasePresenter, val orderId: String, val productId: String, val showCongrats: Boolean, val activity: Activity) : ApiCallback<String>() {
    override fun onFail(e: ApiException) {
        this.handler.view.onFailed()
    }

    override fun onSuccess(response: String) {
        val body = response as String
        // This stays 0 if parsing fails first, so a bad body skips the dialog.
        var giftDuration = 0
        try {
            val json = JSONObject(body)
            // optInt gives 0 for missing or non-numeric keys.
            val isSuperVip = json.optInt("is_super_vip")
            giftDuration = json.optInt("order_gift_duration")
            UserPreferences.getInstance().setSuperVip(isSuperVip)
            UserPreferences.getInstance().notifyVipChanged()
            OperationDialogManager.getInstance().clear()
            this.handler.refreshVipStatus()
            val purchaseManager = PurchaseManager2.getInstance(App.context)
            // Only query purchases when the billing client has been set up
            if (purchaseManager.billingClient != null) {
                purchaseManager.executeServiceRequest { purchaseManager.queryPurchases() }
            }
            this.handler.reportPurchase(orderId, productId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // onPurchaseSuccess runs once on either path: after the dialog is dismissed, or right away
        // when there is no gift.
        if (showCongrats && giftDuration != 0) {
            val context: Context = activity
            val dialog = PurchaseCongratsDialog(context, 0)
            // Back presses and outside touches don't close the dialog.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            val text = String.format(context.getString(2131821509), NumberFormatter.format(giftDuration, ""))
            (dialog.binding as DialogPurchaseCongratsBinding).tvContent.text = text
            dialog.setOnDismissListener { this.handler.view.onPurchaseSuccess() }
            EventTracker.trackEvent(10099, "")
        } else {
            this.handler.view.onPurchaseSuccess()
        }
    }
}
