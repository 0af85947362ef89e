/*
 * Watches for screenshots during one activity's session. startListen records the activity weakly
 * and registers the platform screen capture callback on API 34 and up. Below API 33 it registers
 * two MediaStore image observers instead, but only when storage read permission is granted.
 * stopListen, pauseListen and resumeListen undo or redo that registration, each on the IO
 * dispatcher under one mutex, so session fields change one call at a time. Observer events arrive
 * on the main looper and pass to ScreenShotEventDispatcher with the session start time only while
 * listening, not paused and with a valid activity.
 */
package com.android.screenshot.screenshot

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import com.android.screenshot.utils.Logger
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ScreenShotMonitor : Logger {

    override fun tag(): String = ScreenShotMonitor::class.java.simpleName

    /**
     * Set true only after a registration succeeds; registerListenInternal returns early while
     * either flag is true, so repeated start or resume calls do not register twice, and teardown
     * reads them to know what to remove.
     */
    var observerRegistered = false
    var callbackRegistered = false
    var internalObserver: MediaStoreObserver? = null
    var externalObserver: MediaStoreObserver? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Wall-clock millis taken when the MediaStore observers were registered, 0 when none are;
     * handed to the dispatcher with every change.
     */
    var startListenTime: Long = 0L
    /**
     * Held weakly so the singleton does not keep a destroyed activity alive; appContext stays
     * available to unregister observers after the activity is gone.
     */
    var activityRef: WeakReference<Activity>? = null
    var appContext: Context? = null
    var listening = false
    /**
     * Written under the mutex on the IO dispatcher but read by onChange on the main thread.
     */
    @Volatile
    var paused = false

    val mutex = Mutex()

    inner class MediaStoreObserver(val uri: Uri, handler: Handler?) :
        ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val inst = this@ScreenShotMonitor
            // These checks run at each change; an event after pause or stop, or once the activity
            // is collected, finishing or destroyed, is dropped.
            if (inst.paused) return
            if (!inst.listening) return
            val activity = inst.activityRef?.get() ?: return
            if (!activity.isActivityValid) return
            ScreenShotEventDispatcher.handleMediaContentChange(activity, uri, inst.startListenTime)
        }
    }

    /**
     * Created once per monitor and only on API 34 and up; null elsewhere, which turns the callback
     * branches into no-ops.
     */
    val screenCaptureCallback: ScreenCaptureCallback? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ScreenCaptureCallback(this)
        } else {
            null
        }

    suspend fun pauseListen() = withContext(Dispatchers.IO) {
        mutex.withLock {
            // Pausing a session that is not listening or is already paused does nothing.
            if (!listening || paused) {
                return@withContext
            }
            paused = true
            val activity = activityRef?.get()?.takeIf { it.isActivityValid }
            if (activity != null) {
                unregisterListenInternal(activity, this@ScreenShotMonitor)
                log { "Activity[$activity]: pauseListen" }
            } else {
                // With no valid activity the observers are still removed through the application
                // resolver, while the callback flag is only cleared, because the callback is
                // unregistered through an activity.
                val resolver = appContext?.contentResolver
                if (resolver != null) {
                    unregisterObserverFromResolver(resolver)
                }
                callbackRegistered = false
                Logger.LogHelper.logWarning(this@ScreenShotMonitor) { "pauseListen: host invalid, observer cleared" }
            }
        }
    }

    suspend fun resumeListen(weakActivity: WeakReference<Activity>) = withContext(Dispatchers.IO) {
        mutex.withLock {
            val activity = weakActivity.get()
            // Resumes only the paused session of the same activity instance that started it.
            // Example: start with A, pause, then resume with B returns early and A stays paused.
            if (activity == null || !activity.isActivityValid) return@withContext
            val current = activityRef?.get() ?: return@withContext
            if (current != activity) return@withContext
            if (!listening || !paused) return@withContext
            paused = false
            registerListenInternal(activity, this@ScreenShotMonitor)
            log { "Activity[$activity]: resumeListen" }
        }
    }

    suspend fun startListen(weakActivity: WeakReference<Activity>) = withContext(Dispatchers.IO) {
        mutex.withLock {
            val activity = weakActivity.get() ?: return@withContext
            if (!activity.isActivityValid) return@withContext
            // Replaces any earlier target without removing its registration; if flags are still
            // set, registerListenInternal returns early and the existing registration is kept.
            activityRef = WeakReference(activity)
            appContext = activity.applicationContext
            listening = true
            paused = false
            log { "Activity[$activity]: startListen, listen=$observerRegistered callback=$callbackRegistered" }
            registerListenInternal(activity, this@ScreenShotMonitor)
        }
    }

    suspend fun stopListen(weakActivity: WeakReference<Activity>) = withContext(Dispatchers.IO) {
        mutex.withLock {
            val activity = weakActivity.get()
            val current = activityRef?.get()
            // A stop from a live activity other than the session's own is ignored, so an older
            // activity's teardown cannot end a newer session; if either reference was collected
            // the stop proceeds.
            if (activity != null && current != null && current != activity) return@withContext
            // Teardown goes through whichever of the caller and the session activity is still
            // valid, preferring the caller.
            val host: Activity? = when {
                activity != null && activity.isActivityValid -> activity
                current?.isActivityValid == true -> current
                else -> null
            }
            listening = false
            paused = false
            activityRef = null
            if (host != null) {
                unregisterListenInternal(host, this@ScreenShotMonitor)
                log { "Activity[$host]: stopListen" }
            } else {
                val resolver = appContext?.contentResolver
                if (resolver != null) {
                    unregisterObserverFromResolver(resolver)
                }
                callbackRegistered = false
                log { "stopListen: host invalid, session cleared" }
            }
            appContext = null
        }
    }

    fun unregisterObserverFromResolver(resolver: ContentResolver) {
        // Each observer is unregistered in its own try, so a failure on the internal one still
        // lets the external one be removed; fields, flag and start time are cleared regardless.
        try {
            val internal = internalObserver
            if (internal != null) {
                resolver.unregisterContentObserver(internal)
            }
        } catch (e: Exception) {
            Logger.LogHelper.logError(this) { "unregister internal observer: $e" }
        }
        internalObserver = null
        try {
            val external = externalObserver
            if (external != null) {
                resolver.unregisterContentObserver(external)
            }
        } catch (e: Exception) {
            Logger.LogHelper.logError(this) { "unregister external observer: $e" }
        }
        externalObserver = null
        observerRegistered = false
        startListenTime = 0L
        log { "startListenTime = $startListenTime" }
    }

    companion object {
        /**
         * Synchronized lazy holder; callers going through getInstance share one monitor and so one
         * session state.
         */
        private val lazyMonitor = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScreenShotMonitor() }

        fun getInstance(): ScreenShotMonitor = lazyMonitor.value

        /**
         * Every registration path checks this before touching the activity.
         */
        val Activity.isActivityValid: Boolean
            get() = !isFinishing && !isDestroyed

        /**
         * API 34 and up registers the callback on the activity's main executor; below 33 registers
         * observers if READ_EXTERNAL_STORAGE is granted; on 33 neither branch runs and both flags
         * stay false.
         */
        fun registerListenInternal(activity: Activity, screenShotMonitor: ScreenShotMonitor) {
            if (!activity.isActivityValid) {
                Logger.LogHelper.logWarning(screenShotMonitor) { "registerListenInternal skipped: activity invalid" }
                return
            }
            if (screenShotMonitor.observerRegistered || screenShotMonitor.callbackRegistered) {
                return
            }
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        screenShotMonitor.screenCaptureCallback?.let { cb ->
                            activity.registerScreenCaptureCallback(activity.mainExecutor, cb)
                            screenShotMonitor.callbackRegistered = true
                            screenShotMonitor.log { "[$activity] register callback" }
                        }
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        screenShotMonitor.registerObserver(activity)
                    }
                }
            } catch (e: Exception) {
                // Any failure resets all registration state, so the next start or resume tries
                // again from scratch.
                Logger.LogHelper.logError(screenShotMonitor) { "registerListenInternal error: $e" }
                screenShotMonitor.observerRegistered = false
                screenShotMonitor.callbackRegistered = false
                screenShotMonitor.internalObserver = null
                screenShotMonitor.externalObserver = null
                screenShotMonitor.startListenTime = 0L
                screenShotMonitor.log { "startListenTime = ${screenShotMonitor.startListenTime}" }
            }
        }

        fun unregisterListenInternal(activity: Activity, screenShotMonitor: ScreenShotMonitor) {
            // Observers come off the application resolver, matching where registerObserver added
            // them.
            if (screenShotMonitor.observerRegistered) {
                val resolver = activity.applicationContext.contentResolver
                screenShotMonitor.unregisterObserverFromResolver(resolver)
            }
            if (!screenShotMonitor.callbackRegistered) return
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
            val callback = screenShotMonitor.screenCaptureCallback ?: return
            try {
                // The callback is unregistered only from a valid activity, but the flag is cleared
                // either way, so a later register can run again.
                if (activity.isActivityValid) {
                    activity.unregisterScreenCaptureCallback(callback)
                }
            } catch (e: Exception) {
                Logger.LogHelper.logError(screenShotMonitor) { "unregister callback: $e" }
            }
            screenShotMonitor.callbackRegistered = false
        }
    }

    fun registerObserver(activity: Activity) {
        // Both the internal and external image collections are watched.
        val contentResolver: ContentResolver = activity.applicationContext.contentResolver
        val internalContentUri: Uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI
        // The main-looper handler makes onChange run on the main thread.
        internalObserver = MediaStoreObserver(internalContentUri, handler)
        val externalContentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        externalObserver = MediaStoreObserver(externalContentUri, handler)
        // Set before registration so any change delivered afterwards already sees it.
        startListenTime = System.currentTimeMillis()
        log { "startListenTime = $startListenTime" }
        internalObserver?.let { observer ->
            contentResolver.registerContentObserver(
                internalContentUri,
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P, observer
            )
        }
        externalObserver?.let { observer ->
            contentResolver.registerContentObserver(
                externalContentUri,
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P, observer
            )
        }
        observerRegistered = true
        log { "[$activity] register observer" }
    }

    fun log(func: () -> String) {
        // Evaluates the message lambda on every call and writes it at info level under a tag
        // prefixed by Screenshot-.
        Log.i("Screenshot-${ScreenShotMonitor::class.java.simpleName}", func())
    }
}
