/*
 * Acts on a voucher result for GuideUserPraiseActivity. It logs the outcome, then on success
 * closes the screen, on a network error retries the request, and otherwise opens the app's store
 * page and records the exit time.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import analytics.EventTracker
import com.zhouyou.http.EasyHttp
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents

internal class VoucherResultAction(
    private val activity: GuideUserPraiseActivity,
    private val isSuccess: Boolean,
    private val isNetworkError: Boolean
) : Function0<Unit> {
    override fun invoke() {
        activity.canSubmit = false
        // Success logs 100169 with "now"; failure logs 100170 with "again".
        val eventId = if (isSuccess) 100169 else 100170
        EventTracker.logClickEvent(
            GuideUserPraiseActivity.DEFAULT_VALUE, eventId, "",
            if (isSuccess) "now" else "again"
        )
        if (isSuccess) {
            activity.finish()
        } else if (isNetworkError) {
            // 重新请求
            activity.showLoading()
            // The retry shows loading first and reuses the same request and callback as onResume.
            EasyHttp.post("user/goodReputation").execute(activity.bindUntilDestroy<Any>(), GuideUserPraiseCallback(activity))
        } else {
            // 跳转到 Google Play
            NavigationIntents.openExternalLink(
                activity,
                "https://play.google.com/store/apps/details?id=dance.fit.zumba.weightloss.danceburn"
            )
            EventTracker.logClickEvent(
                GuideUserPraiseActivity.DEFAULT_VALUE,
                100051,
                "",
                "get free premium"
            )
            // Gives the activity's next onResume a start time, so it can compare time away with
            // the threshold before requesting the voucher.
            activity.lastExitTime = System.currentTimeMillis()
        }
    }

}
