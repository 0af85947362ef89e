/*
 * Application subclass whose onCreate sets up, in order, Firebase, the Flutter engine group, app
 * config, Adjust attribution, the EasyHttp client with common headers and params, Sensors Data
 * analytics, and the default refresh header and footer. Most stages sit in their own try block, so
 * a failure in one still lets the later stages run. The analytics stage writes into EasyHttp's
 * common params, so it relies on the HTTP stage having run first. Outside startup, the class
 * reapplies config on configuration changes, tracks push-notification clicks and shortens Adjust
 * tracker names.
 */
package dance.fit.zumba.weightloss.danceburn

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.google.firebase.FirebaseApp
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.host.SafeTrustManager
import com.zhouyou.http.interceptor.CustomSignInterceptor
import com.zhouyou.http.interceptor.HeadersInterceptor
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.model.HttpParams

import dance.fit.zumba.weightloss.danceburn.push.bean.PushInfo
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.ExceptionReporter
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

import adjust.AdjustAttributionListener
import adjust.AdjustIdListener
import app.adjust.YogaLoadMoreFooterCreator as RefreshFooterCreator
import app.adjust.YogaRefreshHeaderCreator as RefreshHeaderCreator

import analytics.EventTracker

import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngineGroup

import app.AppContextHolder

import org.json.JSONObject

import p3.AppConfig
import utils.DensityUtils

import source.ApiConfig

import http.ApiResultInterceptor as CommonInterceptor
import http.CommonRequestParams

open class MyApp : AppContextHolder() {
    /**
     * Token passed to AdjustConfig in onCreate.
     */
    val appToken = "YOUR_ADJUST_APP_TOKEN"
    /**
     * Delimiter that resolveTrackerName splits tracker names on.
     */
    val separator = "::"

    /**
     * Stays null if FlutterEngineGroup construction throws in onCreate.
     */
    var flutterEngineGroup: FlutterEngineGroup? = null

    final override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // ApiConfig.enabled is switched off both when the Flutter loader reports it is not
        // initialized and when engine setup throws; only the throwing case is logged.
        try {
            flutterEngineGroup = FlutterEngineGroup(this)
            if (!FlutterInjector.instance().flutterLoader().initialized()) {
                ApiConfig.enabled = false
            }
        } catch (e: Throwable) {
            ApiConfig.enabled = false
            ExceptionReporter.reportException(e)
        }
        
        // Runs outside any try block, so an exception here ends onCreate before Adjust, HTTP and
        // analytics setup.
        AppConfig.getInstance().init(this)
        try{
            // Uses the production environment; any exception during Adjust setup is printed and
            // the remaining Adjust calls are skipped.
            val adjustConfig = AdjustConfig(this, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
            Adjust.getGoogleAdId(this,
                // 获取 Google 广告 ID
            ) { CommonCacheManager.getInstance().editor.putString("gaid", it).apply() }
            // Listeners are attached to the config before initSdk, so they are in place when the
            // SDK starts.
            adjustConfig.setOnAttributionChangedListener(AdjustAttributionListener(this))
            adjustConfig.setOnDeferredDeeplinkResponseListener(OnDeferredDeeplinkResponseListener { false })
            Adjust.initSdk(adjustConfig)
            Adjust.getAdid(AdjustIdListener())
        }catch (e:Throwable){
            e.printStackTrace()
        }
        try{
            // init runs before getInstance() is configured at the end of this block.
            EasyHttp.init(this)
            val versionName = CommonToolsUtils.getAppVersionName(this)
            val deviceType = CommonToolsUtils.getDeviceType(this)
            // These headers are handed to HeadersInterceptor below, while the params that follow
            // are registered as common params on the client.
            val headers = HttpHeaders()
            headers.put("dailyyoga-version", versionName)
            headers.put("dailyyoga-channel", "100001")
            headers.put("d-type", deviceType)
            headers.put("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            headers.put("User-Agent", CommonToolsUtils.getUserAgent())
            headers.put("Web-User-Agent", HttpHeaders.getWebUserAgent())
            val params = HttpParams()
            // Missing sid, adjust_id and adjust_track_name preferences fall back to empty strings.
            params.put("sid", MemberManager.getInstance().sharedPreferences.getString("sid", ""))
            params.put("uid", MemberManager.getInstance().uid)
            params.put("gaid", CommonCacheManager.getInstance().gaid)
            params.put(
                "adid",
                MemberManager.getInstance().sharedPreferences.getString("adjust_id", "")
            )
            params.put(
                "tracker_name",
                CommonCacheManager.getInstance().sharedPreferences.getString(
                    "adjust_track_name",
                    ""
                )
            )
            params.put("platform", deviceType)
            params.put("channels", "100001")
            params.put("version", versionName)
            params.put("lang", AppConfig.getLanguage())
            params.put("device_version", Build.VERSION.RELEASE) // device version
            var intranet: String
            try {
                val wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager?
                if (wifiManager != null && wifiManager.connectionInfo != null) {
                    intranet = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
                } else {
                    intranet = "0.0.0.0"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                intranet = "0.0.0.0"
            }
            params.put("intranet_ip", intranet) // intranet ip
            val width = DensityUtils.getScreenWidth(this)
            val height = DensityUtils.getScreenHeight(this)
            // The smaller side is written first, so the value does not depend on orientation: a
            // 1080 by 2340 screen gives "1080x2340" in portrait and in landscape.
            params.put(
                "device_resolution",
                Math.min(width, height).toString() + "x" + Math.max(width, height)
            )
            // A trailing slash is appended to the base URL, and the interceptors are added in the
            // order sign, headers, common.
            EasyHttp.getInstance().setBaseUrl(ApiConfig.baseUrl + "/")
                .addCommonParams(params)
                .setCertificates(SafeTrustManager())
                .addInterceptor(CustomSignInterceptor())
                .addInterceptor(HeadersInterceptor(headers))
                .addInterceptor(CommonInterceptor())
                .build()
        }catch (e:Throwable){
            e.printStackTrace()
        }
        FirebaseApp.initializeApp(this)
        try {
            val SENSORSDATA_ANDROID_SERVER_URL = "https://analytics.example:8109/sa?project=h2o_product"

            val saConfigOptions =
                SAConfigOptions(SENSORSDATA_ANDROID_SERVER_URL)
                    .setAutoTrackEventType(3)
            // Sensors Data is started before sharedInstance is fetched; the rest of the block runs
            // only if that instance is non-null.
            SensorsDataAPI.startWithConfigOptions(this, saConfigOptions)
            val instance = SensorsDataAPI.sharedInstance(this)
            if (instance != null) {
                instance.registerDynamicSuperProperties(SensorsDataDynamicSuperProperties { JSONObject() })

                EventTracker.init(this)

                //登录后 调用login 触发login 事件
                val uid = MemberManager.getInstance().uid
                // A stored uid is passed to login so analytics events are tied to that user; an
                // empty uid skips this.
                if (!TextUtils.isEmpty(uid)) {
                    val context = AppContextHolder.context.applicationContext
                    if (SensorsDataAPI.sharedInstance(context) != null) {
                        SensorsDataAPI.sharedInstance(context).login(uid)
                    }
                }

                // 把sensor distinct_id 设置到公共参数中
                val params = EasyHttp.getCommonParams()
                // The anonymous ID is added to EasyHttp's common params as distinct_id, or an
                // empty string when there is no instance or the ID is empty, so later requests
                // carry it.
                val distinctId = if (SensorsDataAPI.sharedInstance() == null) "" else SensorsDataAPI.sharedInstance()
                    .getAnonymousId()
                val tempId = if (TextUtils.isEmpty(distinctId)) "" else distinctId
                params.put("distinct_id", tempId)
                EventTracker.flush()
            }
        }catch (e:Throwable){
            ExceptionReporter.reportException(e)
        }

        // Sets the default header and footer creators used by SmartRefreshLayout instances created
        // afterwards.
        try {
            //设置下拉刷新头属性
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderCreator())
            //设置上拉加载属性
            SmartRefreshLayout.setDefaultRefreshFooterCreator(RefreshFooterCreator())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        try {
            // Reapplies AppConfig for the new configuration and clears LoadingHelper; exceptions
            // are printed and otherwise ignored.
            AppConfig.getInstance().init(this)
            CommonRequestParams.applyCommonParams()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    // Tracks a click on a push notification when the intent carries push data.
    final override fun handlePushIntent(intent: Intent?) {
        // Only intents with FROM_PUSH_DATA whose PushInfo has a non-zero noticeId are tracked; a
        // null PushInfo or a zero id is skipped.
        if (intent != null && intent.hasExtra("FROM_PUSH_DATA")) {
            val pushInfo = intent.getParcelableExtra<PushInfo>("FROM_PUSH_DATA")
            if (pushInfo != null && pushInfo.noticeId != 0) {
                val noticeId = pushInfo.noticeId
                val title = pushInfo.title
                val message = pushInfo.message
                try {
                    // If building the JSON or tracking throws, the exception is printed and no
                    // event is sent.
                    val jsonObject = JSONObject()
                    jsonObject.put("push_id_df", noticeId)
                    jsonObject.put("push_title_df", title)
                    jsonObject.put("push_body_df", message)
                    EventTracker.track("click_push_df_h2o", jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns "Organic" for an empty name on first install, the text before the first "::" when
     * the name contains it, and otherwise the name unchanged. An empty name on a later install
     * returns "".
     */
    fun resolveTrackerName(trackerName: String, isFirstInstall: Boolean): String {
        val token = separator
        try {
            if (TextUtils.isEmpty(trackerName) && isFirstInstall) {
                return "Organic"
            }
            // Example: "Campaign::adset::x" splits to ["Campaign", "adset", "x"] and returns
            // "Campaign"; both branches below return that first element.
            if (trackerName.contains(token)) {
                val splitTrack = trackerName.split(token)
                if (splitTrack[0].contains("Google Organic Search")) {
                    // 处理Google Organic Search的情况
                    if (splitTrack.size > 1) {
                        val subAdsetName = splitTrack[1]
                    }
                    return splitTrack[0]
                } else {
                    // 处理其他情况
                    return splitTrack[0]
                }
            } else {
                // 如果不包含token，直接使用原始信息
                return trackerName
            }
        } catch (e: Exception) {
            // On any exception the original tracker name is returned unchanged.
            e.printStackTrace()
            return trackerName
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
