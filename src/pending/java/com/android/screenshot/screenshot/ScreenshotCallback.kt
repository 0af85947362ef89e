package com.android.screenshot.screenshot

/** Told on the main thread when the monitor sees a new screenshot (ScreenshotChecks.screenshotCallback). */
abstract class ScreenshotCallback {
    abstract fun onScreenshotTaken()
}
