/*
 * Turns a JSON jump link of the form {"page": ..., "info": ...} into an Intent for the matching
 * screen, or starts a purchase on the spot. createJumpIntentWithParams does the work: it tests
 * "page" against fixed cases (main tab, purchase screen, web page, "inApp", Flutter, session
 * detail), and otherwise treats "page" as a class name and copies the keys of info into extras.
 * Main-tab links go through createMainTabIntent, which gets its tab index from
 * tabPositionFromName. Results depend on shared state in ApiConfig, CommonCacheManager and
 * MemberManager, and a null return means nothing should be opened.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import source.ApiConfig
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.flutter.SingleFlutterActivity
import dance.fit.zumba.weightloss.danceburn.maintab.DanceMainActivity
import dance.fit.zumba.weightloss.danceburn.maintab.InAppPurchaseActivity
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.RedeemPayDialog
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseRedeemConfig
import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils
import dance.fit.zumba.weightloss.danceburn.session.activity.SessionDetailActivity
import dance.fit.zumba.weightloss.danceburn.webview.activity.WebBrowserActivity
import org.json.JSONObject

object LinkJumpToPageManage {

    /**
     * Maps a tab name to its bottom-bar index. When the music tab is enabled, progress and profile
     * move one place right, so "profile" gives 4 with the music tab and 3 without. Unknown or null
     * names give 0.
     */
    fun tabPositionFromName(name: String?): Int {
        return when (name) {
            "home" -> 0
            "exercise", "challenges" -> 1
            "music" -> 2
            "progress" -> if (ApiConfig.musicTabEnabled) 3 else 2
            "profile" -> if (ApiConfig.musicTabEnabled) 4 else 3
            else -> 0
        }
    }

    fun createMainTabIntent(context: Context, info: String): Intent? {
        try {
            val infoJObject = JSONObject(info)
            // A missing tab_position falls back to "home", which is index 0.
            val tabName = infoJObject.optString("tab_position", "home")
            var tabIndex = tabPositionFromName(tabName)
            val intent = Intent(context, DanceMainActivity::class.java)
            // Clamps the index to 0..4 when the music tab is enabled and to 0..3 when it is not.
            if (tabIndex <= 0) {
                tabIndex = 0
            }
            if (ApiConfig.musicTabEnabled) {
                if (tabIndex > 4) {
                    tabIndex = 4
                }
            } else {
                if (tabIndex > 3) {
                    tabIndex = 3
                }
            }
            // Writes the chosen tab into shared ApiConfig state, and this happens even when the
            // Flutter intent below is returned instead.
            ApiConfig.currentTabIndex = tabIndex
            intent.putExtra("tab_position", tabIndex)
            // "challenges" shares index 1 with "exercise", but it opens the Flutter challenges
            // entry point instead of the main activity.
            if (tabIndex == 1 && ("challenges" == tabName)) {
                val singleFlutterIntent = Intent(context, SingleFlutterActivity::class.java)
                singleFlutterIntent.putExtra("initialRoute", "/")
                singleFlutterIntent.putExtra(
                    "entrypoint",
                    "challengesMain"
                )
                return singleFlutterIntent
            }
            return intent
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns true only when the page is "inApp" and the user is not VIP. Empty, unparseable or
     * other links give false.
     */
    @JvmStatic
    fun needsInAppPurchase(jumpLink: String?): Boolean {
        if (jumpLink.isNullOrEmpty()) {
            return false
        }
        try {
            val jsonObject = JSONObject(jumpLink)
            val page = jsonObject.optString("page")
            if (page == "inApp") {
                return !CommonCacheManager.getInstance().isVip()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Delegates with adType and userType of 0 and no success callback.
     */
    @JvmStatic
    fun createJumpIntent(context: Context, jumpLink: String?): Intent? {
        return createJumpIntentWithParams(context, jumpLink, 0, 0, null)
    }

    /**
     * Returns null when nothing should open. adType and userType only reach WebBrowserActivity
     * urls, and onSuccess only runs after an "inApp" purchase succeeds. Unparseable JSON or an
     * unknown class name ends in the catch, which returns an intent for DanceMainActivity.
     */
    @JvmStatic
    fun createJumpIntentWithParams(
        context: Context,
        jumpLink: String?,
        adType: Int,
        userType: Int,
        onSuccess: (() -> Unit)?
    ): Intent? {
        if (jumpLink.isNullOrEmpty()) {
            return null
        }
        // This is a plain substring test on the raw link, run before parsing, so any link
        // mentioning "giftcard" is dropped for VIP or trial users.
        if (jumpLink.contains("giftcard") && (CommonCacheManager.getInstance()
                .isVip() || CommonCacheManager.getInstance().isTrialUser())
        ) {
            return null
        }
        // Shared by the later branches. The catch block retargets this same object, so any extras
        // already put on it stay.
        val intent = Intent()
        try {
            val jsonObject = JSONObject(jumpLink)
            val page = jsonObject.optString("page")
            val info = jsonObject.optString("info")
            if (page == DanceMainActivity::class.java.name) {
                return createMainTabIntent(context, info)
            }

            // Premium users get null; other users fall through to the generic class-name branch at
            // the end.
            if (page == InAppPurchaseActivity::class.java.name) {
                val inApp = MemberManager.getInstance().isPremium()
                if (inApp) {
                    return null
                }
            }

            // Only a url starting with "http" opens in an external viewer; empty info or any other
            // url gives null.
            if (page == "webPage") {
                if (!TextUtils.isEmpty(info)) {
                    val infoJObject = JSONObject(info)
                    val url = infoJObject.optString("url")
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(url))
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                        return intent
                    }
                }
                return null
            }
            // VIP users get the purchase-screen intent. Everyone else has the purchase started
            // here and gets null back, so callers must not expect an intent.
            if (page == "inApp") {
                if (CommonCacheManager.getInstance().isVip()) {
                    return InAppPurchaseNavigator.buildInAppPurchaseIntent(context)
                }
                // The purchase flow needs an Activity; with any other context nothing starts and
                // null is returned.
                if (context is Activity) {
                    val infoJObject = JSONObject(info)
                    val productId = infoJObject.optString("productId")
                    // redeem_pay is read from the top-level link object, while productId and
                    // pop_gift come from info.
                    val redeemPay = jsonObject.optJSONObject("redeem_pay")
                    val popGift = infoJObject.optInt("pop_gift")
                    // A pop_gift of 1 becomes true for the flow's flag; any other value gives
                    // false.
                    val purchaseFlow = PurchaseFlow(context, popGift == 1)
                    purchaseFlow.listener = object : PurchaseFlow.OnPurchaseListener {
                        override fun onSuccess() {
                            purchaseFlow.release()
                            onSuccess?.invoke()
                        }

                        override fun onFail() {
                            // No dialog is shown once the activity is finishing.
                            if (context.isFinishing) {
                                return
                            }
                            // The redeem dialog only appears when redeem_pay is present with
                            // is_redeem equal to 1.
                            if (redeemPay != null && redeemPay.optInt("is_redeem") == 1) {
                                // A trial user skips the dialog on the first failure and has popup
                                // 5 marked as shown, so a later failure shows it. This early
                                // return also skips the release at the end of onFail.
                                if (CommonCacheManager.getInstance()
                                        .isTrialUser() && !CommonCacheManager.getInstance().isPopupShown(5)
                                ) {
                                    CommonCacheManager.getInstance().setPopupShown(5)
                                    return
                                }
                                val redeemPayDialog = RedeemPayDialog(context)
                                // The whole redeem_pay object is parsed into the dialog config. A
                                // purchase from the dialog uses config.productId, not the
                                // productId from info.
                                val config: PurchaseRedeemConfig =
                                    Gson().fromJson(
                                        redeemPay.toString(),
                                        object : TypeToken<PurchaseRedeemConfig>() {}.type
                                    )
                                redeemPayDialog.setConfigInfo(config)
                                val mainText = redeemPay.optString("main_text")
                                val subText = redeemPay.optString("sub_text")
                                val btnText = context.getString(R.string.y21)
                                redeemPayDialog.setTexts(mainText, subText, btnText)
                                // A tap on the dialog's purchase button logs a click, attaches the
                                // same flow as its view again, and starts a new purchase with the
                                // redeem product.
                                redeemPayDialog.onPurchase = { productId, skuPrice ->
                                    EventTracker.trackClick(
                                        10093,
                                        productId,
                                        1,
                                        SourceReferUtils.getInstance().getSourceRefer().source,
                                        SourceReferUtils.getInstance().getSourceRefer().source_id,
                                        1
                                    )
                                    purchaseFlow.requestManager.attachView(purchaseFlow)
                                    purchaseFlow.startPurchase(config.productId, "")
                                }
                                redeemPayDialog.show()
                                // The source is set before the page-show event so that the event
                                // carries 10035/100350.
                                SourceReferUtils.getInstance()
                                    .setSource(10035, 100350)
                                EventTracker.trackPageShow(
                                    10093,
                                    SourceReferUtils.getInstance().getSourceRefer().source,
                                    SourceReferUtils.getInstance().getSourceRefer().source_id
                                )
                            }
                            // Runs after every failure that gets this far, whether or not the
                            // dialog was shown.
                            purchaseFlow.release()
                        }
                    }
                    // Only starts the purchase; success or failure arrives later through the
                    // listener above.
                    purchaseFlow.startPurchase(productId, "")
                }
                return null
            }
            // Needs both route_path and entrypoint and also ApiConfig.enabled; otherwise the
            // result is null.
            if (page == "Flutter") {
                if (!TextUtils.isEmpty(info)) {
                    val infoJObject = JSONObject(info)
                    val routePath = infoJObject.optString("route_path")
                    val entrypoint = infoJObject.optString("entrypoint")
                    if (!TextUtils.isEmpty(routePath) && !TextUtils.isEmpty(entrypoint) && ApiConfig.enabled) {
                        intent.setClass(context, SingleFlutterActivity::class.java)
                        intent.putExtra("initialRoute", routePath)
                        intent.putExtra("entrypoint", entrypoint)
                        return intent
                    }
                }
                return null
            }
            // Matches any page whose text contains the simple class name. A category 3 session
            // gives null when the music tab is off.
            if (page.contains(SessionDetailActivity::class.java.simpleName)) {
                if (!TextUtils.isEmpty(info)) {
                    val infoJObject = JSONObject(info)
                    val sessionId = infoJObject.optString("session_id")
                    val category = infoJObject.optInt("session_category")
                    intent.setClass(context, SessionDetailActivity::class.java)
                    intent.putExtra("session_id", sessionId)
                    if (!ApiConfig.musicTabEnabled && category == 3) {
                        return null
                    }
                    return intent
                }
                return null
            }
            // Fallback: page is taken as a fully qualified class name. An unknown name throws
            // ClassNotFoundException, which lands in the catch.
            intent.setClass(context, Class.forName(page))
            if (!TextUtils.isEmpty(info)) {
                val infoJObject = JSONObject(info)
                val infoKeys = infoJObject.keys()
                while (infoKeys.hasNext()) {
                    val key = infoKeys.next().toString()

                    // Nonzero source_info and source_id are also copied as "source" and
                    // "source_id_". Every key, these two included, is copied under its own name as
                    // well.
                    if ("source_info" == key) {
                        val sourceInt = infoJObject.optInt(key)
                        if (sourceInt != 0)
                            intent.putExtra("source", sourceInt)
                    }

                    if ("source_id" == key) {
                        val sourceIdInt = infoJObject.optInt(key)
                        if (sourceIdInt != 0)
                            intent.putExtra("source_id_", sourceIdInt)
                    }
                    // Int values stay Int extras; any other value, nested objects included, is
                    // stored as its string form.
                    if (infoJObject.opt(key) is Int) intent.putExtra(key, infoJObject.optInt(key)) else intent.putExtra(key, infoJObject.optString(key))
                }
            }

            // For the web browser screen, user_type and ad_type are appended to the url extra,
            // using "?" when the url has none and "&" otherwise. For example, a url with no "?"
            // gets "?user_type=1&ad_type=2" for userType 1 and adType 2.
            if (intent.component?.className.equals(WebBrowserActivity::class.java.name)) {
                val url = intent.getStringExtra("url")
                val fullUrl: String? = url?.let {
                    if (it.contains("?")) {
                        "$it&user_type=$userType&ad_type=$adType"
                    } else {
                        "$it?user_type=$userType&ad_type=$adType"
                    }
                }
                val mFullUrl = fullUrl?.let {
                    // By this point the url always has a query, so "&" is the joiner. The check is
                    // a substring test, so a url containing "source" anywhere skips the append.
                    if (!it.contains("source"))
                        it + "&source=" + SourceReferUtils.getInstance()
                        .getSourceRefer().source + "&source_id=" + SourceReferUtils.getInstance().getSourceRefer().source_id
                    else
                        it
                }
                // When the url extra was missing it stays null here.
                intent.putExtra("url", mFullUrl)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Only the target class changes; extras added before the failure are kept.
            intent.setClass(context, DanceMainActivity::class.java)
        }
        return intent
    }

}
