/*
 * Writes screenshot warnings and errors to the Android log under tags that begin with
 * "Screenshot-" and returns the int from Log. Warnings are tagged with the implementer's tag(),
 * and errors with the ScreenShotMonitor class name.
 */
package com.android.screenshot.utils

import android.util.Log
import com.android.screenshot.screenshot.ScreenShotMonitor

interface Logger {
    fun tag(): String

    fun logWarning(func: () -> String): Int = LogHelper.logWarning(this, func)

    object LogHelper {
        @JvmStatic
        fun logWarning(logger: Logger, func: () -> String): Int {
            return Log.w(
                "Screenshot-${logger.tag()}",
                func()
            )
        }

        @JvmStatic
        fun logError(monitor: ScreenShotMonitor, f: () -> String): Int {
            // The tag comes from the ScreenShotMonitor class itself, so every error shares the
            // same tag, whatever monitor is passed in.
            return Log.e("Screenshot-${ScreenShotMonitor::class.java.simpleName}", f())
        }

    }

}
