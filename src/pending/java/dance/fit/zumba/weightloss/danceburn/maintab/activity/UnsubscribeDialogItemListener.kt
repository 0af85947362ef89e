/*
 * Handles the item picked in the unsubscribe dialog, logging a click event for each choice. Only
 * CANCEL does more: when purchaseType is 2, it shows a loading dialog and posts the order id to
 * user/cancelSubscribe, bound to the activity's lifecycle, with SubscriptionActionCallback
 * handling the reply; otherwise it opens a feedback email.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import analytics.EventTracker

import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.UnSubsriceDialog
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

/**
 * Implements Function1 so it can be passed wherever a (ClickItem) -> Unit is expected; a null
 * purchaseType takes the email branch.
 */
class UnsubscribeDialogItemListener(val purchaseType: Int?, val activity: ManageSubstriptionDetailsActivity) : Function1<UnSubsriceDialog.ClickItem, Unit> {
    override fun invoke(item: UnSubsriceDialog.ClickItem) {
        when (item) {
            UnSubsriceDialog.ClickItem.CANCEL -> {
                if (purchaseType == 2) {
                    EventTracker.trackClick(ManageSubstriptionDetailsActivity.defaultValue, 100043, "", "Cancel Subscription")
                    activity.showLoadingDialog()
                    EasyHttp.post("user/cancelSubscribe").params(HttpParams().apply {
                        // The order id is read when the click happens, not when the listener is
                        // built.
                        put("order_id", activity.mOrderId.value)
                    }).execute(activity.bindLifecycle(), SubscriptionActionCallback(activity))
                } else {
                    EventTracker.trackClick(ManageSubstriptionDetailsActivity.defaultValue, 100043, "", "cancel contact")
                    // Exceptions while building or sending the email are printed instead of being
                    // thrown.
                    try {
                        CommonToolsUtils.sendFeedbackEmail(activity, activity.getString(R.string.pop_activity_manage_description1),
                            "Cancel Subscription Problem",
                            CommonToolsUtils.buildFeedbackInfo(activity, null)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            UnSubsriceDialog.ClickItem.DONE -> {
                EventTracker.trackClick(ManageSubstriptionDetailsActivity.defaultValue, 100043, "", "keep it")
            }
            else -> {
                EventTracker.trackClick(ManageSubstriptionDetailsActivity.defaultValue, 100043, "", "close")
            }
        }
    }
}
