/*
 * Reacts to detected screenshots by sharing from the activity, skipping it once the activity is
 * finishing or destroyed and when the last share was within 500 ms.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

class SessionStreakScreenshotCallback(private val activity: SessionStreakActivity) : com.android.screenshot.screenshot.ScreenshotCallback() {
    override fun onScreenshot() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - activity.lastShareTime > 500) {
                activity.shareScreenshot()
                activity.lastShareTime = System.currentTimeMillis()
            }
        }
    }
}
