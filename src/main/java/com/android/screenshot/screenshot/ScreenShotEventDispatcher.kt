package com.android.screenshot.screenshot

import android.app.Activity
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Checks a new image off the main thread and reports it when it is a fresh screenshot. */
object ScreenShotEventDispatcher {
    fun handleMediaContentChange(activity: Activity, uri: Uri, startListenTime: Long) {
        val context = activity.applicationContext
        CoroutineScope(Dispatchers.IO).launch {
            handleMediaContentChange(context, uri, startListenTime)
        }
    }
}
