package dance.fit.zumba.weightloss.danceburn.session.activity

import com.android.screenshot.screenshot.ScreenshotCallback

/** A screenshot taken on the result screen shares the result card, as the share button does. */
class ScreenshotListener(private val activity: SessionCompleteActivity) : ScreenshotCallback() {
    override fun onScreenshot() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            SessionCompleteActivity.shareScreenshot(activity)
        }
    }
}
