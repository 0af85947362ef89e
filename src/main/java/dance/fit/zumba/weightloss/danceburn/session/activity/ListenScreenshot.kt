/*
 * Extension that registers this activity with the screenshot monitor through a weak reference and
 * installs its callback as the shared global handler.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity

import com.android.screenshot.screenshot.ScreenshotChecks
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

// 监听截图
suspend fun SessionStreakActivity.listenScreenshot() {
    ScreenShotMonitor.getInstance().startListen(WeakReference(this))
    ScreenshotChecks.screenshotCallback = SessionStreakScreenshotCallback(this)
}
