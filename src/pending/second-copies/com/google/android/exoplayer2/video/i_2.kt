/*
 * Adapts one stored object, a, to four callback interfaces, casting it to the type each callback
 * needs. As a display listener, it derives frame-timing fields of a VideoFrameReleaseHelper. As a
 * Flutter method channel handler, it serves a challenge page's navigation, purchase and reminder
 * calls. As an Rx consumer, it forwards each item to a function. As a failure listener, it
 * switches Google Fit off. Each callback assumes a holds the matching type, so using an instance
 * where it does not throws ClassCastException.
 */
package com.google.android.exoplayer2.video

import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.Display
import androidx.window.embedding.k_2
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.trello.rxlifecycle3.android.ActivityEvent
import dance.fit.zumba.weightloss.danceburn.flutter.FlutterPageState
import dance.fit.zumba.weightloss.danceburn.flutter.ProStatusCallback
import dance.fit.zumba.weightloss.danceburn.flutter.PurchaseResultListener
import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity
import dance.fit.zumba.weightloss.danceburn.flutter.SwitchCallback
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SettingGoogleFitActivity
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.ErrorLogger
import dance.fit.zumba.weightloss.danceburn.tools.NavigationIntents
import dance.fit.zumba.weightloss.danceburn.tools.PermissionUtils
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager
import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Consumer

class i_2(@JvmField val a: Any?) :
    VideoFrameReleaseHelper.DisplayHelper.Listener, MethodChannel.MethodCallHandler,
    OnFailureListener, Consumer<Any?> {

    /**
     * A refresh rate of r frames per second gives a frame period of 1e9 / r nanoseconds, stored in
     * k. l is 80% of k, computed in Long arithmetic. At 60 Hz, k = 16,666,666 and l = 13,333,333;
     * the toLong and the integer division both truncate.
     */
    override fun a(display: Display?) {
        a as VideoFrameReleaseHelper
        a.let {
            if (display != null) {
                val defaultDisplayRefreshRateNs = 1_000_000_000.0 / display.refreshRate
                it.k = defaultDisplayRefreshRateNs.toLong()
                it.l =
                    it.k * 80 / 100
            } else {
                Log.f("VideoFrameReleaseHelper", "Unable to query display refresh rate")
                // When there is no display, k and l both get the same fixed negative constant
                // instead of a derived period.
                it.k = -9223372036854775807L
                it.l = -9223372036854775807L
            }
        }
    }
    /**
     * Dispatches on the method name in call.a, with the arguments in call.b. Each branch either
     * answers result directly or passes result to a callback object built with it. Unknown names
     * get notImplemented.
     */
    override fun onMethodCall(call: i5.d, result: io.flutter.plugin.common.MethodChannel.Result) {
        a as FlutterPageState
        a.let {
            when {
                "jumpToPage" == call.a -> {
                    // The route from call.b becomes initialRoute, with a fixed entrypoint. The
                    // call is answered right after startActivity returns, without waiting for the
                    // new page.
                    val intent = Intent(
                        it.activity,
                        SingleFlutterActivity::class.java
                    )
                    intent.putExtra("initialRoute", call.b as String?)
                    intent.putExtra("entrypoint", "challengesMain")
                    it.activity.startActivity(intent)
                    result.success(null)
                }
                "purchase" == call.a -> {
                    // programId must be an Int in the argument map. A missing or differently typed
                    // value throws here, before the source is recorded or anything is launched.
                    val param = call.b as Map<*, *>
                    val programId = param["programId"] as Int
                    SourceReferUtils.getInstance().setSource(10028, programId)
                    // Users who are already VIP or subscribed are sent to the in-app purchase page
                    // instead of starting a purchase. result is passed to the k_2 subscriber
                    // rather than answered here.
                    if (CommonCacheManager.getInstance().isVip() || CommonCacheManager.getInstance().isSubscribed()) {
                        val intent =
                            NavigationIntents.buildInAppPurchaseIntent(it.activity)
                        intent.putExtra("is_challenge_program", true)
                        it.activity.startActivity(intent)
                        it.lifecycleSubject.onNext(ActivityEvent.DESTROY)
                        it.lifecycleSubject.onNext(ActivityEvent.START)
                        n4.a_2.a()
                            .compose(
                                c3.c_2.a(
                                    it.lifecycleSubject,
                                    ActivityEvent.DESTROY
                                )
                            )
                            .observeOn(o5.a_2.a())
                            .subscribe(k_2(1, it, result))
                    } else {
                        // purchaseFlow is created once and then reused on later calls. Each
                        // purchase call replaces its listener with one that holds the newest
                        // result.
                        if (it.purchaseFlow == null) {
                            it.purchaseFlow = PurchaseFlow(it.activity)
                        }
                        it.purchaseFlow?.purchaseListener = PurchaseResultListener(
                            it,
                            result
                        )
                        // Product choice: the first sku with isDefault == 1 wins. If no sku is
                        // flagged, the first sku is used. Only an empty sku list falls back to the
                        // productId and productPrice sent from Flutter. Example: skus [A(0), B(1),
                        // C(1)] pick B; skus [A(0), B(0)] pick A.
                        var productId: String? = ""
                        var productPrice: String? = ""
                        try {
                            val config =
                                PurchaseManager.getInstance().getInAppPurchaseConfig()
                            var skuList = PurchaseManager.getInstance().getDefaultSkuList()
                            // The default sku list is replaced only when both the purchase config
                            // and its new purchase config are present.
                            if (config != null && config.getNewPurchaseConfig() != null) {
                                skuList = config.getNewPurchaseConfig().getSkuList()
                            }
                            if (skuList.isNotEmpty()) {
                                for (purchaseBean in skuList) {
                                    if (purchaseBean.getIsDefault() == 1) {
                                        productId = purchaseBean.getProductId()
                                        productPrice = purchaseBean.getProductPrice()
                                        break
                                    }
                                }
                                // If no flagged sku was found, productId still holds its starting
                                // value, so the first sku is used.
                                if (TextUtils.isEmpty(productId)) {
                                    productId = skuList[0].getProductId()
                                    productPrice = skuList[0].getProductPrice()
                                }
                            } else {
                                productId = param["productId"] as String?
                                productPrice = param["productPrice"] as String?
                            }
                            z.d.c("$productId-$productPrice")
                            it.purchaseFlow?.startPurchase(productId, productPrice)
                        } catch (e: Exception) {
                            ErrorLogger.log(e)
                        }
                    }
                }
                "purchasePage" == call.a -> {
                    // Same navigation as the VIP or subscribed case of purchase, but it runs for
                    // every user. The reply comes from a ProStatusCallback built with it and
                    // result.
                    val programId = (call.b as Map<*, *>)["programId"] as Int
                    SourceReferUtils.getInstance().setSource(10028, programId)
                    val intent =
                        NavigationIntents.buildInAppPurchaseIntent(it.activity)
                    intent.putExtra("is_challenge_program", true)
                    it.activity.startActivity(intent)
                    it.lifecycleSubject.onNext(ActivityEvent.DESTROY)
                    it.lifecycleSubject.onNext(ActivityEvent.START)
                    n4.a_2.a()
                        .compose(c3.c_2.a(it.lifecycleSubject, ActivityEvent.DESTROY))
                        .observeOn(o5.a_2.a())
                        .subscribe(ProStatusCallback(it, result))
                }
                "jumpToWeb" == call.a -> {
                    // The URL in call.b must be a String or null. The call is answered with null
                    // right after the browser is requested.
                    NavigationIntents.openWebBrowser(it.activity, call.b as String?)
                    result.success(null)
                }
                "isOpenPlanReminder" == call.a -> {
                    val manager = CommonCacheManager.getInstance()
                    // The reminder counts as on only when the stored flag under this key is true
                    // and notifications are enabled. If either is off, the answer is false.
                    val key = com.connectsdk.service.a_2.a(StringBuilder("is_open_plan_reminder_"))
                    if (manager.preferences.getBoolean(key, false)) result.success(
                        PermissionUtils.isNotificationEnabled(it.activity)
                    ) else result.success(false)
                }
                "setPlanReminder" == call.a -> {
                    // isOpen must be a Boolean in the argument map, or the cast throws.
                    val isOpen = (call.b as Map<*, *>)["isOpen"] as Boolean
                    if (isOpen) {
                        // When notifications are already allowed, the reminder is saved and
                        // answered at once. Otherwise result is kept in a SwitchCallback on the
                        // activity instead of being answered here.
                        if (PermissionUtils.isNotificationEnabled(it.activity)) {
                            CommonCacheManager.getInstance().setOpenPlanReminder(true)
                            FlutterPageState.updatePlanReminder(true)
                            result.success(true)
                        } else {
                            // This branch requires the host activity to be a
                            // SingleFlutterActivity; any other activity type throws here.
                            val activity = it.activity as SingleFlutterActivity
                            activity.reminderCallback = SwitchCallback(
                                it,
                                result
                            )
                            // Example: with a request count of 0 or 1 on API 33 or higher, the
                            // runtime permission is requested. With a count of 2 or more, or on
                            // lower API levels, the notification settings screen is opened
                            // instead. The count rises after every attempt, whichever path is
                            // taken.
                            if (CommonCacheManager.getInstance().getNotificationRequestCount() >= 2) {
                                activity.isOpenSettings = true
                                activity.startActivity(PermissionUtils.getNotificationSettingIntent(activity))
                            } else if (Build.VERSION.SDK_INT >= 33) {
                                activity.permissionRequestTime = System.currentTimeMillis()
                                PermissionUtils.requestNotificationPermission(
                                    activity,
                                    activity.permissionLauncher,
                                    activity.permissionListener
                                )
                            } else {
                                activity.isOpenSettings = true
                                activity.startActivity(PermissionUtils.getNotificationSettingIntent(activity))
                            }
                            CommonCacheManager.getInstance().addNotificationRequestCount()
                        }
                    } else {
                        // Turning the reminder off needs no permission check and always answers
                        // false.
                        FlutterPageState.updatePlanReminder(false)
                        result.success(false)
                    }
                }
                else -> result.notImplemented()
            }
        }
    }


    /**
     * a must be a function of one argument. Each item is passed to it, and the return value is
     * discarded.
     */
    override fun accept(it: Any?) {
        (a as (Any?) -> Any?).invoke(it)
    }

    override fun onFailure(e: kotlin.Exception) {
        // a must be a SettingGoogleFitActivity. After a failure, the activity dismisses its
        // loading indicator, switches Google Fit off and logs the exception text.
        a as SettingGoogleFitActivity
        a.run {
            dismissLoading()
            turnOffGoogleFit()
            z.d.c("GoogleFit关闭失败：$e")
        }
    }
}
