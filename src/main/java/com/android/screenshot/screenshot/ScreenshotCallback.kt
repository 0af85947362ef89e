package com.android.screenshot.screenshot

/** Told when the user takes a screenshot while ScreenShotMonitor listens. */
abstract class ScreenshotCallback {
    abstract fun onScreenshot()
}
