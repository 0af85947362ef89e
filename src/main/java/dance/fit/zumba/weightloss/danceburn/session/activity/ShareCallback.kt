/*
 * Reacts to a detected screenshot by logging the same share click as the QR tap, then opening
 * ShareActivity with a file built from the activity's screenshotView. SessionComplatePart1Activity
 * installs it as the static screenshot callback.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import analytics.EventTracker
import com.android.screenshot.screenshot.ScreenshotCallback
import dance.fit.zumba.weightloss.danceburn.maintab.ShareActivity
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils

/**
 * Holds the activity strongly until onDestroy clears ScreenshotChecks.screenshotCallback.
 */
class ShareCallback(private val activity: SessionComplatePart1Activity) : ScreenshotCallback() {
    override fun onScreenshot() {
        EventTracker.trackClick(
            10254,
            100260, "分享", ""
        )
        val data = CommonToolsUtils.getShareFile(activity, activity.binding.screenshotView)
        ShareActivity.startShare(
            activity,
            data,
            "#dancefitme  #dance #danceworkout https://app.adjust.com/YOUR_TRACKER_TOKEN?campaign=APP",
            "完训后",
            false
        )
    }
}
