package com.android.screenshot.screenshot

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/** Android 14's screen capture notice, handed to the screenshot callback. */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class ScreenCaptureCallback(val monitor: ScreenShotMonitor) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        if (monitor.paused || !monitor.listening) return
        ScreenshotChecks.screenshotCallback?.onScreenshot()
    }
}
