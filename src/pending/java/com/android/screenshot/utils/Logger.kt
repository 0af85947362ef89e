package com.android.screenshot.utils

import android.util.Log
import com.android.screenshot.screenshot.ScreenShotMonitor

interface Logger {
    fun tag(): String

    object LogHelper {
        @JvmStatic
        fun Logger.logWarning(func: () -> String): Int {
            return Log.w(
                "Screenshot-${tag()}",
                func()
            )
        }

        @JvmStatic
        fun ScreenShotMonitor.logError(f: () -> String): Int {
            return Log.e("Screenshot-${ScreenShotMonitor::class.java.simpleName}", f())
        }

    }

}
