/*
 * Builds keyboard tracking for LogInEmailActivity. It saves the bottom layout's height as
 * distanceToBottom and creates a KeyboardProvider with an empty listener list, a main-thread
 * handler and a hidden, zero-height keyboard state. It stores the provider on the activity, hooks
 * a KeyboardLayoutListener into the root view's global layout callbacks, and registers the
 * activity's KeyboardListener.
 */
package dance.fit.zumba.weightloss.danceburn.login.activity

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import app.keyboard.KeyboardLayoutListener
import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLoginEmailBinding
import dance.fit.zumba.weightloss.danceburn.login.utils.KeyboardProvider
import java.util.ArrayList

class KeyboardSetupRunnable(
    val activity: LogInEmailActivity
) : Runnable {
    override fun run() {
        // A view's height is 0 until layout has run, so this value is only meaningful once
        // bottomLayout has been measured.
        activity.distanceToBottom = (activity.binding as ActivityLoginEmailBinding).bottomLayout.height
        Log.d("LogInEmailActivity", java.lang.String.format("distanceToBottom: %s", activity.distanceToBottom))
        val kbProvider = KeyboardProvider()
        kbProvider.listeners = ArrayList()
        kbProvider.handler = Handler(Looper.getMainLooper())
        kbProvider.keyboardShown = false
        kbProvider.keyboardHeight = 0
        kbProvider.lastShown = false
        kbProvider.lastHeight = 0
        activity.keyboardProvider = kbProvider

        kbProvider.hostActivity = activity
        kbProvider.orientation = activity.resources.configuration.orientation
        // The first child of the content frame is the inflated layout. If it is missing, setup
        // stops with an exception before any listener is attached.
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: throw IllegalStateException("Root view not found")
        kbProvider.rootView = rootView
        kbProvider.layoutListener = KeyboardLayoutListener(kbProvider)
        rootView.viewTreeObserver
            .addOnGlobalLayoutListener(kbProvider.layoutListener)
        activity.keyboardProvider?.apply {
            val kbListener = LogInEmailActivity.KeyboardListener(activity)
            if (!listeners.contains(kbListener)) {
                listeners.add(kbListener)
                // Notify immediately if the keyboard is already visible
                if (keyboardShown) kbListener.onKeyboardChange(keyboardHeight, orientation, keyboardShown)
            }
        }
    }
}
