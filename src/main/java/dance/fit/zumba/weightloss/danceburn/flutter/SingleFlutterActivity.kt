/*
 * Hosts a single Flutter page on an engine it owns through a lazily built FlutterEngineHolder,
 * with the entrypoint and route taken from the launching intent. The holder is tracked as a weak
 * reference in ArrayListHolder from onCreate until onDestroy, which destroys the engine and
 * removes the entry. It also relays the notification-permission result to pendingCallback. A grant
 * answers at once, a denial that comes quickly opens the notification settings, and onResume
 * reports the setting's state when the user returns.
 */
package dance.fit.zumba.weightloss.danceburn.flutter

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.NotificationPermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper

import app.util.LocaleManager
import app.util.ScreenAdapter

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import java.lang.ref.WeakReference

import kotlinx.coroutines.delay

class SingleFlutterActivity : FlutterActivity() {

    /**
     * Passed to NotificationPermissionUtils; every path that invokes pendingCallback clears it
     * afterwards, so each callback fires at most once.
     */
    @JvmField val permissionCallback: PermissionSingleHelper.PermissionResultListener =
        object : PermissionSingleHelper.PermissionResultListener() {
            override fun onGranted(requestCode: Int) {
                pendingCallback?.invoke(true)
                pendingCallback = null
            }

            /**
             * 权限被拒绝（失败）。
             *
             * @param requestCode 请求码
             */
            override fun onDenied(requestCode: Int) {
                val now = System.currentTimeMillis()
                // With refuse time 1000 and now 1200, the gap is 200 < 300, so settings open
                // instead of reporting false; with permissionRefuseTime left at 0 the gap is huge
                // and false is reported.
                if (now - permissionRefuseTime < 300) {
                    // Runs only once resumed, plus 300 ms; pendingCallback stays set here because
                    // onResume answers it after the user comes back.
                    lifecycleScope.launchWhenResumed {
                        delay(300)
                        awaitingPermissionReturn = true
                        val intent = NotificationPermissionUtils.createNotificationSettingsIntent(this@SingleFlutterActivity)
                        startActivity(intent)
                    }
                } else {
                    pendingCallback?.invoke(false)
                    pendingCallback = null
                }
            }
        }

    /**
     * Only permission results with this code are forwarded to permissionCallback.
     */
    @JvmField val permissionRequestCode = 10110
    @JvmField var pendingCallback: PermissionResultCallback? = null
    @JvmField var awaitingPermissionReturn = false
    @JvmField var permissionRefuseTime = 0L
    /**
     * Built on first read, by provideFlutterEngine or onCreate; missing extras default to route
     * "/" and entrypoint "main".
     */
    private val engineHolder by lazy {
        val initialRoute = intent.getStringExtra("initialRoute") ?: "/"  // 默认路由
        val entrypoint = intent.getStringExtra("entrypoint") ?: "main"
        FlutterEngineHolder(this, entrypoint, initialRoute)
    }

    override fun attachBaseContext(newBase: Context?) {
        LocaleManager.getInstance()
        super.attachBaseContext(LocaleManager.applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!CommonToolsUtils.isTablet()) {
            ScreenAdapter.adaptScreen(this, false)
        }
        val holder = engineHolder
        ArrayListHolder.INSTANCE.items.add(WeakReference(holder))
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = engineHolder
        try {
            // Destroys the engine this activity owns; any exception here or while pruning is only
            // printed.
            holder.engine.destroy()
            val iterator = ArrayListHolder.INSTANCE.items.iterator()
            while (iterator.hasNext()) {
                val reference = iterator.next()
                // Removes this holder's entry and any entry whose holder was already collected.
                if (reference.get() == null || reference.get() == holder) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning the holder's engine makes FlutterActivity use it instead of creating one.
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine {
        val engineHolder = engineHolder
        return engineHolder.engine
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            NotificationPermissionUtils.onNotificationPermissionResult(
                this@SingleFlutterActivity,
                requestCode,
                grantResults,
                permissionCallback
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Set only by the fast-denial path; the current notification setting decides the result,
        // and clearing the flag keeps later resumes from reporting again.
        if (awaitingPermissionReturn) {
            if (NotificationPermissionUtils.isNotificationEnabled(this@SingleFlutterActivity)) {
                pendingCallback?.invoke(true)
            } else {
                pendingCallback?.invoke(false)
            }
            pendingCallback = null
            awaitingPermissionReturn = false
        }
    }
}
