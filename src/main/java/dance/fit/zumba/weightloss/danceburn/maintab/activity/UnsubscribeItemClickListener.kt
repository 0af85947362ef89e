/*
 * Handles the button chosen in UnSubsriceDialog on the subscription details screen. It implements
 * Function1, so it can be passed wherever a (ClickItem) -> Unit lambda is expected. DONE and every
 * other non-CANCEL item only log a click event. CANCEL splits on purchaseType: 2 posts
 * "user/cancelSubscribe" for the activity's orderId, and any other value opens a support email.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.UnSubsriceDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

class UnsubscribeItemClickListener(
    private val purchaseType: Int?,
    private val activity: ManageSubstriptionDetailsActivity
) : Function1<UnSubsriceDialog.ClickItem, Unit> {
    override fun invoke(item: UnSubsriceDialog.ClickItem) {
        when (item) {
            UnSubsriceDialog.ClickItem.DONE -> {
                EventTracker.trackClick(0, 100043, "", "keep it")
            }
            UnSubsriceDialog.ClickItem.CANCEL -> {
                // A null purchaseType or any value other than 2 falls through to the email branch;
                // for example, 1 sends an email instead of a cancel request.
                if (purchaseType == 2) {
                    EventTracker.trackClick(0, 100043, "", "Cancel Subscription")
                    //unsubscribe request
                    val defaultState = ManageSubstriptionDetailsActivity.DEFAULT_STATE
                    // Loading is shown before the post. SubscriptionActionCallback gets the activity
                    // to handle the result.
                    activity.showLoading()
                    // The post carries a single order_id parameter and is bound through the
                    // activity's bindUntilDestroy. SubscriptionActionCallback receives the
                    // activity so it can handle the result.
                    EasyHttp.post("user/cancelSubscribe").apply {
                        params(HttpParams().apply {
                            put("order_id", activity.orderId)
                        })
                    }.execute(activity.bindUntilDestroy<Any>(), SubscriptionActionCallback(activity))
                } else {
                    EventTracker.trackClick(0, 100043, "", "cancel contact")
                    activity.run {
                        // Any exception from building or sending the email is caught and printed,
                        // so it does not escape the click handler.
                        try {
                            CommonToolsUtils.sendEmail(
                                this,
                                getString(R.string.support_email),
                                "Cancel Subscription Problem",
                                CommonToolsUtils.getEmailBody(this, null)
                            )
                        } catch (e1: java.lang.Exception) {
                            e1.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                // Reached for every ClickItem other than DONE and CANCEL, and each of these is
                // logged as "close".
                EventTracker.trackClick(0, 100043, "", "close")
            }
        }
    }
}
