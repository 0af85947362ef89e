/*
 * Builds analytics events as JSON property maps and hands them to the Sensors Data SDK, with one
 * Adjust event and a Firebase Remote Config fetch alongside. Each typed method fills a fixed set
 * of keys. Many leave optional keys out when their text is empty or their number is zero. The
 * typed event methods all end in trackEvent(String, JSONObject), which sends only when the SDK
 * returns an instance. Shared state in AppState, SessionConfig and UserPreferences is read at send
 * time, and a large set of variadic aliases routes loosely typed argument lists through send(),
 * which picks a typed method by kind, argument count and which positions hold numbers.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import dance.fit.zumba.weightloss.danceburn.MyApp;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.tools.SessionConfig;
import dance.fit.zumba.weightloss.danceburn.tools.DateUtils;

import app.boot.App;
import codec.CodecSupport;
import state.AppState;


import java.util.Arrays;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import org.json.JSONObject;

import log.Logger;

public class EventTracker {
    /**
     * Registers properties that the SDK attaches to events tracked afterwards: fixed channel and
     * app-name values, the device type, a coarsened app version and whether an email is stored.
     * Anything thrown while building them is caught and printed, and then nothing is registered,
     * because registration is the last step.
     */
    public static void registerSuperProperties2(MyApp application) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("channel", "google");
            properties.put("AppName", "DanceFitme");
            properties.put("platform_h2o", CommonToolsUtils.getDeviceType(application));

            String appV = CommonToolsUtils.getAppVersionName(application);
            // The version is split on literal dots. Only a version with exactly three parts is
            // reformatted; any other shape is sent as it is.
            String[] verArray = appV.split("\\.");
            try {
                if (verArray.length == 3) {
                    // The third part is rounded down to a multiple of ten and written with a
                    // trailing zero: 2.3.7 becomes 2.3.00, 2.3.15 becomes 2.3.10, and 2.3.123
                    // becomes 2.3.120 because 123 / 10 is 12. A non-numeric third part throws
                    // here, and the catch below keeps the version unchanged.
                    int v = Integer.parseInt(verArray[2]);
                    if (v < 10) {
                        appV = verArray[0] + "." + verArray[1] + "." + "00";
                    } else {
                        appV = verArray[0] + "." + verArray[1] + "." + (v / 10) + "0";
                    }
                }
            } catch (Exception e) {
                // keep the unformatted version
            }
            properties.put("format_app_version", appV);
            // True only when the stored email is neither null nor empty.
            properties.put("is_have_email", !TextUtils.isEmpty(UserPreferences.getInstance().getEmail()));
            // The instance is looked up twice, and registration is skipped when the SDK returns
            // none.
            if (SensorsDataAPI.sharedInstance(application) != null) {
                SensorsDataAPI.sharedInstance(application).registerSuperProperties(properties);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a page view keyed by a numeric page id. The extra info key is added only when it is
     * non-empty, so the empty string passed by trackPageViewSimple leaves it out.
     */
    public static void trackPageView(int pageId, String pageInfo, String pageInfoExtra) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("page_id", pageId);
            properties.put("pageinfo", pageInfo);
            if (!TextUtils.isEmpty(pageInfoExtra)) {
                properties.put("pageinfo_extra", pageInfoExtra);
            }
            trackEvent("pageview_general_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with empty product and design types, so the event carries only deal_id, source and
     * source_id.
     */
    public static void trackViewDeal(int pageId, int clickId, int source) {
        trackViewDealDetail("", pageId, "", clickId, source);
    }

    /**
     * Parameter names do not follow the keys they fill. pageId goes to deal_id, clickId to source
     * and source to source_id, while pageInfoExtra fills product_type and pageInfo fills
     * design_type. Both text keys are omitted when empty.
     */
    public static void trackViewDealDetail(String pageInfoExtra, int pageId, String pageInfo, int clickId, int source) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("deal_id", pageId);
            properties.put("source", clickId);
            properties.put("source_id", source);
            if (!TextUtils.isEmpty(pageInfoExtra)) {
                properties.put("product_type", pageInfoExtra);
            }
            if (!TextUtils.isEmpty(pageInfo)) {
                properties.put("design_type", pageInfo);
            }
            trackEvent("view_deal_detail_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An error code of 0 sends nothing. Any other code is turned into a message by
     * CommonToolsUtils and paired with the purchase entrance currently held by SourceReferUtils.
     */
    public static void trackPaymentFailed(int errorCode) {
        if (errorCode == 0)
            return;
        try {
            JSONObject properties = new JSONObject();
            properties.put("error_df", CommonToolsUtils.getBillingErrorMessage(errorCode));
            properties.put("purchase_entrance", SourceReferUtils.getInstance().getSourceRefer().source);
            trackEvent("payment_failed_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records an experiment id and variant label under the same event name that trackAbTestDetail
     * uses, but without details_extra.
     */
    public static void trackAbTest(int pageId, String pageInfo) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("test_id_df", pageId);
            properties.put("test_variable_df", pageInfo);
            trackEvent("abtest_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same event as trackAbTest with details_extra added. A null value passed to JSONObject.put
     * removes the key rather than storing it.
     */
    public static void trackAbTestDetail(int pageId, String pageInfo, String details_extra) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("test_id_df", pageId);
            properties.put("test_variable_df", pageInfo);
            properties.put("details_extra", details_extra);
            trackEvent("abtest_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three arguments fill the push id, title and body keys in that order.
     */
    public static void trackReceivePush(int pageId, String pageInfo, String pageInfoExtra) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("push_id_df", pageId);
            properties.put("push_title_df", pageInfo);
            properties.put("push_body_df", pageInfoExtra);
            trackEvent("receive_push_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameters fill, in order, the lesson id, the report type, the time spent and the
     * network speed keys. Their names do not describe these keys.
     */
    public static void trackPlayerLoadingStuck(String pageId, int pageInfo, double pageInfoExtra, String action_entrance) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("action_lesson_id", pageId);
            properties.put("report_type", pageInfo);
            properties.put("spend_times", pageInfoExtra);
            properties.put("network_speed", action_entrance);
            trackEvent("player_loading_stuck_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes an empty extra, so pageinfo_extra is never sent from this path.
     */
    public static void trackPageViewSimple(int pageId, String pageInfo) {
        trackPageView(pageId, pageInfo, "");
    }


    /**
     * Reorders the arguments into trackClickGeneral: the first text goes to click_source_id_df,
     * the second to click_source_url, and no pageinfo is sent. A call that can match these four
     * parameters without varargs binds here rather than to the variadic trackClick.
     */
    public static void trackClick(int pageId, int clickId, String clickSourceUrl, String click_source_url) {
        trackClickGeneral(pageId, clickSourceUrl, clickId, click_source_url, "");
    }

    /**
     * Unlike trackClickGeneral, page_id is always 0 and the first argument is sent as click_id.
     * Both text info keys are optional and are dropped when empty.
     */
    public static void trackClickSource(int pageId, String clickSourceUrl, String click_source_url, String pageInfo, String pageInfoExtra) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("page_id", 0);
            properties.put("click_id", pageId);
            properties.put("click_source_id_df", clickSourceUrl);
            properties.put("click_source_url", click_source_url);
            properties.put("click_source_type", 0);
            if (!TextUtils.isEmpty(pageInfo)) {
                properties.put("pageinfo", pageInfo);
            }
            if (!TextUtils.isEmpty(pageInfoExtra)) {
                properties.put("pageinfo_extra", pageInfoExtra);
            }
            trackEvent("click_general_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Common click builder. click_source_type is always 0, and pageinfo is added only when it is
     * non-empty.
     */
    public static void trackClickGeneral(int pageId, String clickSourceUrl, int clickId, String click_source_url, String pageInfo) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("page_id", pageId);
            properties.put("click_id", clickId);
            properties.put("click_source_id_df", clickSourceUrl);
            properties.put("click_source_url", click_source_url);
            properties.put("click_source_type", 0);
            if (!TextUtils.isEmpty(pageInfo)) {
                properties.put("pageinfo", pageInfo);
            }
            trackEvent("click_general_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an empty click_source_id_df and puts clickSourceUrl into click_source_url.
     */
    public static void trackClickWithPageInfo(int pageId, int clickId, String clickSourceUrl, String pageInfo) {
        trackClickGeneral(pageId, "", clickId, clickSourceUrl, pageInfo);
    }

    /**
     * The keys do not follow the parameter names. clickId fills click_nums, clickSourceUrl fills
     * product_id_df, click_source_url fills source and source fills source_id. product_type and
     * design_type are omitted when empty, and click_type is omitted when click_times is 0.
     */
    public static void trackClickDealDetail(int pageId, int clickId, String clickSourceUrl, int click_source_url, int source, String pageInfo, String pageInfoExtra, int click_times) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("deal_id", pageId);
            properties.put("click_nums", clickId);
            properties.put("product_id_df", clickSourceUrl);
            properties.put("source", click_source_url);
            properties.put("source_id", source);
            if (!TextUtils.isEmpty(pageInfo)) {
                properties.put("product_type", pageInfo);
            }
            if (!TextUtils.isEmpty(pageInfoExtra)) {
                properties.put("design_type", pageInfoExtra);
            }
            if (click_times != 0) {
                properties.put("click_type", click_times);
            }
            trackEvent("click_deal_detail_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shuffles the arguments into trackClickDealDetail. The int clickSourceUrl becomes click_nums,
     * the String clickId becomes product_id_df, and pageInfo becomes click_type, which is dropped
     * when 0. Both text types are empty, so they are left out.
     */
    public static void trackClickDeal(int pageId, String clickId, int clickSourceUrl, int click_source_url, int source, int pageInfo) {
        trackClickDealDetail(pageId, clickSourceUrl, clickId, click_source_url, source, "", "", pageInfo);
    }

    public static void trackEndAction(String action_lesson_id, int action_times, int play_times, int loading_counts, String action_vip_type, int challenge_id, int action_days, int action_type, String is_copyright_music, double playPercent) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("action_lesson_id", action_lesson_id);
            properties.put("action_times", action_times);
            properties.put("play_times", play_times);
            properties.put("action_entrance", getActionEntrance());
            // The entrance id is attached only for entrance codes 14 and 29, and only when it is
            // non-zero. It is sent as a string.
            if (AppState.entrance == 14 && AppState.entranceId != 0) {
                properties.put("action_entrance_id", String.valueOf(AppState.entranceId));
            }
            if (AppState.entrance == 29 && AppState.entranceId != 0) {
                properties.put("action_entrance_id", String.valueOf(AppState.entranceId));
            }
            properties.put("loading_counts", loading_counts);
            // is_continue is always false from this method.
            properties.put("is_continue", false);
            properties.put("action_vip_type", action_vip_type);
            // A zero challenge id or zero day count means absent, so that key is left out. The
            // challenge id is sent as a string.
            if (challenge_id != 0) {
                properties.put("challenge_id", "" + challenge_id);
            }
            if (action_days != 0) {
                properties.put("action_days", action_days);
            }

            properties.put("action_type", getActionTypeName(action_type));
            if (!TextUtils.isEmpty(is_copyright_music)) {
                properties.put("is_copyright_music", !SessionConfig.getInstance().isPlayCopyrightMusic() ? "\u7248\u6743\u97f3\u4e50\u8bfe\u7a0b_\u5e38\u89c4" : "\u7248\u6743\u97f3\u4e50\u8bfe\u7a0b_\u7248\u6743\u97f3\u4e50");
            } else {
                properties.put("is_copyright_music", "\u975e\u7248\u6743\u97f3\u4e50\u8bfe\u7a0b");
            }

            // The stored value is a JSON string holding status, last_complete_day and
            // complete_days. A missing or empty value skips the whole block.
            String firstPurchaseData = UserPreferences.getInstance().preferences.getString("first_purchase_7d", "");
            if (!TextUtils.isEmpty(firstPurchaseData)) {
                JSONObject firstPurchaseJson = new JSONObject(firstPurchaseData);
                int status = firstPurchaseJson.optInt("status");
                String last_complete_day = firstPurchaseJson.optString("last_complete_day");
                boolean isTrack = true;
                // Only status 1 can add the training-days key. The dashes are removed from today's
                // date and from the stored day, and both are read as long values. The key is sent
                // only when today's value is greater. An equal or greater stored value, or any
                // parse failure, suppresses it, while an empty stored day leaves isTrack true.
                if (status == 1) {
                    // 当天完成 算作今天 需要 计算当前days=complete_days+1
                    if (!TextUtils.isEmpty(last_complete_day) && !TextUtils.isEmpty(last_complete_day)) {
                        try {
                            String today = DateUtils.getCurrentDate();
                            today = today.replace("-", "");
                            last_complete_day = last_complete_day.replace("-", "");
                            if (Long.valueOf(today) <= Long.valueOf(last_complete_day)) {
                                isTrack = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            isTrack = false;
                        }
                    }
                    if (isTrack) {
                        // With at least 80 percent played, the value is the stored complete_days
                        // plus one, counting today. For example, complete_days 2 with playPercent
                        // 0.85 sends 3, while 0.79 sends nothing.
                        if (playPercent >= 0.8) {
                            properties.put("first_purchase_7d_percent80_training_days", firstPurchaseJson.optInt("complete_days") + 1);
                        }
                    }
                }
            }
            properties.put("play_percent", playPercent);

            trackEvent("end_action_df_h2o", properties);
            // Sent only after the analytics event has been handed to the SDK. trackExitAction
            // sends no Adjust event.
            Adjust.trackEvent(new AdjustEvent("lvt569"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same fields and rules as trackEndAction, sent as the exit event, without the first-purchase
     * training-days key and without the Adjust event.
     */
    public static void trackExitAction(String action_lesson_id, int action_times, int play_times, int loading_counts, String action_vip_type, int challenge_id, int action_days, int action_type, String is_copyright_music, double playPercent) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("action_lesson_id", action_lesson_id);
            properties.put("action_times", action_times);
            properties.put("play_times", play_times);
            properties.put("action_entrance", getActionEntrance());
            if (AppState.entrance == 14 && AppState.entranceId != 0) {
                properties.put("action_entrance_id", String.valueOf(AppState.entranceId));
            }
            if (AppState.entrance == 29 && AppState.entranceId != 0) {
                properties.put("action_entrance_id", String.valueOf(AppState.entranceId));
            }
            properties.put("loading_counts", loading_counts);
            properties.put("is_continue", false);
            properties.put("action_vip_type", action_vip_type);
            if (challenge_id != 0) {
                properties.put("challenge_id", "" + challenge_id);
            }
            if (action_days != 0) {
                properties.put("action_days", action_days);
            }

            properties.put("action_type", getActionTypeName(action_type));
            if (!TextUtils.isEmpty(is_copyright_music)) {
                properties.put("is_copyright_music", !SessionConfig.getInstance().isPlayCopyrightMusic() ? "\u7248\u6743\u97f3\u4e50\u8bfe\u7a0b_\u5e38\u89c4" : "\u7248\u6743\u97f3\u4e50\u8bfe\u7a0b_\u7248\u6743\u97f3\u4e50");
            } else {
                properties.put("is_copyright_music", "\u975e\u7248\u6743\u97f3\u4e50\u8bfe\u7a0b");
            }
            properties.put("play_percent", playPercent);

            trackEvent("exit_action_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Codes 1, 2 and 3 map to their own fixed labels. Every other code, 0 and negatives included,
     * gets the fallback label.
     */
    public static String getActionTypeName(int action_type){
        if (action_type == 1) {
            return "\u667a\u80fd\u8bfe\u8868";
        } else if (action_type == 2) {
            return "\u6311\u6218\u8d5b\u8ba1\u5212";
        } else if (action_type == 3) {
            return "\u540d\u5e08\u7cbe\u8bb2\u8ba1\u5212";
        }else{
            return "\u5355\u8bfe";
        }
    }
    /**
     * Maps AppState.entrance to the action_entrance name, read at call time, so the entrance must
     * be set before a session event is built. Codes 1 to 4 and 6 to 42 have names. A code of 5, 0,
     * any negative code and anything above 42 give an empty string.
     */
    public static String getActionEntrance() {
        int actionEntrance = AppState.entrance;
        return actionEntrance == 1 ? "4weeks" :
                actionEntrance == 2 ? "recent" :
                actionEntrance == 3 ? "u_m_like" :
                actionEntrance == 4 ? "classes" :
                actionEntrance == 6 ? "qstart_3rd" :
                actionEntrance == 7 ? "my_favorites" :
                actionEntrance == 8 ? "classes_recommend_video" :
                actionEntrance == 9 ? "classes_recommend_new" :
                actionEntrance == 10 ? "downloads" :
                actionEntrance == 11 ? "challenge" :
                actionEntrance == 12 ? "4weeks_overview" :
                actionEntrance == 13 ? "vip_home_firstclass" :
                actionEntrance == 14 ? "classes_recommend_topic" :
                actionEntrance == 15 ? "master" :
                actionEntrance == 16 ? "session2" :
                actionEntrance == 17 ? "classes_recommend_bodypart" :
                actionEntrance == 18 ? "classes_recommend_styles" :
                actionEntrance == 19 ? "classes_recommend_level" :
                actionEntrance == 20 ? "classes_recommend_time" :
                actionEntrance == 21 ? "home_recommend_goal" :
                actionEntrance == 22 ? "home_recommend_areas" :
                actionEntrance == 23 ? "teacher_recommend" :
                actionEntrance == 24 ? "classes_recommend_music" :
                actionEntrance == 25 ? "home_all_workouts" :
                actionEntrance == 26 ? "music_tab_reels" :
                actionEntrance == 27 ? "miniOB" :
                actionEntrance == 28 ? "external_jump" :
                actionEntrance == 29 ? "classes_operation" :
                actionEntrance == 30 ? "classes_search_all" :
                actionEntrance == 31 ? "classes_search_coach" :
                actionEntrance == 32 ? "classes_search_other" :
                actionEntrance == 33 ? "classes_search_trending" :
                actionEntrance == 34 ? "classes_search_body" :
                actionEntrance == 35 ? "classes_search_music" :
                actionEntrance == 36 ? "classes_search_styles" :
                actionEntrance == 37 ? "classes_search_time" :
                actionEntrance == 38 ? "classes_search_level" :
                actionEntrance == 39 ? "music_tab" :
                actionEntrance == 40 ? "classes_search_result" :
                actionEntrance == 41 ? "music_tab_trending" :
                actionEntrance == 42 ? "exit_recommend" : "";

    }

    /**
     * Fetches Remote Config with no minimum interval. When the fetch-and-activate task succeeds,
     * the country_code value is stored in the shared cache under firebase_country.
     */
    public static void fetchRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetch interval of 0 so that the latest values are always fetched
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        // This settings call is asynchronous and is not awaited before fetchAndActivate starts.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Fetch, then activate the fetched values
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // On failure nothing is cached, so any previously stored country stays in
                        // place.
                        if (task.isSuccessful()) {
                            // The result is true when newly fetched values were activated and
                            // false when the active values were already current. Either way, the
                            // country is read and stored.
                            boolean updated = task.getResult();
                            Logger.log("Config params updated: " + updated);
                            String country = mFirebaseRemoteConfig.getString("country_code");
                            Logger.log(country);
                            // apply writes to disk asynchronously, so the value is visible in
                            // memory at once but persisted later.
                            SharedPreferences.Editor editor = CommonCacheManager.getInstance().editor;
                            editor.putString("firebase_country", country);
                            editor.apply();
                        } else {
                            Logger.log("Fetch failed");
                        }

                    }
                });
    }

    /**
     * 设备音视频支持
     */
    public static void trackDeviceSupport(int isSupportExo, int decoderFailed) {
        // H.265 support is sampled from CodecSupport at send time and reported as 1 or 0, matching
        // the integer flags passed in.
        try {
            JSONObject properties = new JSONObject();
            properties.put("is_support_exo", isSupportExo);
            properties.put("decoder_failed", decoderFailed);
            properties.put("is_support_h265", CodecSupport.isH265Supported() ? 1 : 0);
            trackEvent("device_support_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 无64位cpu
     */
    public static void trackNo64BitSupport(String[] abis) {
        // The ABI list is sent as one string in Arrays.toString form, such as [armeabi-v7a,
        // armeabi]. A null array is sent as the text null.
        try {
            JSONObject properties = new JSONObject();
            properties.put("abis", Arrays.toString(abis));
            trackEvent("no_supported_64_bit_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 sends nothing. Position 2 picks one of three scene labels from AppState's
     * returning-user and result-page flags, positions 10 and 1 have their own scenes, and any
     * other position gets the fallback label. pageInfo2 gets a df_ prefix, so age becomes df_age.
     */
    public static void trackOnboardClick(int position, String pageInfo1, String pageInfo2, String pageInfo3) {
        if (position == 0)
            return;

        try {
            String ob_scene = position == 2 ? AppState.isReturningUser ? (AppState.reachedResultPage ? "\u5e38\u89c4\u7528\u6237ob\u91cd\u8d70_\u5230\u7ed3\u679c\u751f\u6210\u9875" : "\u5e38\u89c4\u7528\u6237ob\u91cd\u8d70_\u672a\u5230\u7ed3\u679c\u751f\u6210\u9875") : "\u5e38\u89c4\u7528\u6237" :
                    position == 10 ? "\u667a\u80fd\u8bfe\u8868" :
                            (position == 1 ? "miniOB" : "\u6c89\u5bc2N\u5929");
            JSONObject properties = new JSONObject();
            properties.put("ob_scene", ob_scene);//OB场景
            properties.put("gender", pageInfo1);
            properties.put("pageinfo", "df_" + pageInfo2);//页面标识
            properties.put("ob_version", position);//OB问卷版本号
            properties.put("click_source_url", pageInfo3);//点击的位置的标识
            trackEvent("onboard_click_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same position-0 skip and scene selection as trackOnboardClick, without the click_source_url
     * key.
     */
    public static void trackOnboardPageView(int position, String pageInfo1, String pageInfo2) {
        if (position == 0)
            return;

        try {
            String ob_scene = position == 2 ? AppState.isReturningUser ? (AppState.reachedResultPage ? "\u5e38\u89c4\u7528\u6237ob\u91cd\u8d70_\u5230\u7ed3\u679c\u751f\u6210\u9875" : "\u5e38\u89c4\u7528\u6237ob\u91cd\u8d70_\u672a\u5230\u7ed3\u679c\u751f\u6210\u9875") : "\u5e38\u89c4\u7528\u6237" :
                    position == 10 ? "\u667a\u80fd\u8bfe\u8868" :
                            (position == 1 ? "miniOB" : "\u6c89\u5bc2N\u5929");
            JSONObject properties = new JSONObject();
            properties.put("ob_scene", ob_scene);//OB场景
            properties.put("gender", pageInfo1);
            properties.put("pageinfo", "df_" + pageInfo2);//页面标识
            properties.put("ob_version", position);//OB问卷版本号
            trackEvent("onboard_pageview_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike trackOnboardClick, position 0 is sent. Position 1 gets the label that position 2 gets
     * there for a non-returning user, position 10 keeps its label, and all others get the
     * fallback.
     */
    public static void trackOnboardClickSimple(int position, String pageInfo1, String pageInfo2, String pageInfo3) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ob_scene", position == 1 ? "\u5e38\u89c4\u7528\u6237" : (position == 10 ? "\u667a\u80fd\u8bfe\u8868" : "\u6c89\u5bc2N\u5929"));
            properties.put("gender", pageInfo1);
            properties.put("pageinfo", "df_" + pageInfo2);
            properties.put("ob_version", position);
            properties.put("click_source_url", pageInfo3);
            trackEvent("onboard_click_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page-view counterpart of trackOnboardClickSimple, with the same scene rule and no
     * click_source_url.
     */
    public static void trackOnboardPageViewSimple(int position, String pageInfo1, String pageInfo2) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ob_scene", position == 1 ? "\u5e38\u89c4\u7528\u6237" : (position == 10 ? "\u667a\u80fd\u8bfe\u8868" : "\u6c89\u5bc2N\u5929"));
            properties.put("gender", pageInfo1);
            properties.put("pageinfo", "df_" + pageInfo2);
            properties.put("ob_version", position);
            trackEvent("onboard_pageview_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ad_id_df, ad_position and content come from pageId, pageInfo1 and pageInfo2. User and ad
     * types are not sent.
     */
    public static void trackClickAd(int pageId, String pageInfo1, String pageInfo2) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_id_df", pageId);
            properties.put("ad_position", pageInfo1);
            properties.put("content", pageInfo2);
            trackEvent("click_operation_ad_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the position text first and the id second, the reverse of trackClickAd, and adds
     * user_type and ad_type.
     */
    public static void trackClickAdDetail(String pageInfo1, int pageId, String pageInfo2, int user_type, int ad_type) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_id_df", pageId);
            properties.put("ad_position", pageInfo1);
            properties.put("content", pageInfo2);
            properties.put("user_type", user_type);
            properties.put("ad_type", ad_type);
            trackEvent("click_operation_ad_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same argument order and keys as trackClickAdDetail, sent under the close event.
     */
    public static void trackCloseAd(String pageInfo1, int pageId, String pageInfo2, int user_type, int ad_type) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_id_df", pageId);
            properties.put("ad_position", pageInfo1);
            properties.put("content", pageInfo2);
            properties.put("user_type", user_type);
            properties.put("ad_type", ad_type);
            trackEvent("close_operation_ad_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ad_id_df is always 0 because no id is passed.
     */
    public static void trackCloseAdSimple(String pageInfo1, String pageInfo2) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_id_df", 0);
            properties.put("ad_position", pageInfo1);
            properties.put("content", pageInfo2);
            trackEvent("close_operation_ad_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same keys as trackClickAd, sent under the view event.
     */
    public static void trackViewAd(int pageId, String pageInfo1, String pageInfo2) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_id_df", pageId);
            properties.put("ad_position", pageInfo1);
            properties.put("content", pageInfo2);
            trackEvent("view_operation_ad_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same argument order as trackClickAdDetail, sent under the view event.
     */
    public static void trackViewAdDetail(String pageInfo1, int pageId, String pageInfo2, int user_type, int ad_type) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("ad_id_df", pageId);
            properties.put("ad_position", pageInfo1);
            properties.put("content", pageInfo2);
            properties.put("user_type", user_type);
            properties.put("ad_type", ad_type);
            trackEvent("view_operation_ad_df_h2o", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets a user-profile property rather than tracking an event. A value of 1 is female, 2 is
     * male, and any other value, 0 included, is unknown.
     */
    public static void setGender(int gender) {
        try {
            String data = "unknown";
            switch (gender) {
                case 1:
                    data = "female";
                    break;
                case 2:
                    data = "male";
                    break;

            }
            JSONObject agentProperties = new JSONObject();
            agentProperties.put("gender", data);
            SensorsDataAPI.sharedInstance().profileSet(agentProperties);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据年龄设置年龄段
     *
     * @param age 年龄
     */
    public static void setAgeGroup(int age) {
        try {
            String ageGroup = "";
            // Ages are bucketed by inclusive upper bounds: 30 gives 20-30, 31 gives 31-40 and 61
            // gives >60. Any non-zero age below 20, negatives included, gives <20.
            if (age >= 20 && age <= 30) {
                ageGroup = "20-30";
            } else if (age > 30 && age <= 40) {
                ageGroup = "31-40";
            } else if (age > 40 && age <= 50) {
                ageGroup = "41-50";
            } else if (age > 50 && age <= 60) {
                ageGroup = "51-60";
            } else if (age > 60) {
                ageGroup = ">60";
            } else if (age != 0 && age < 20) {
                ageGroup = "<20";
            }
            // Only age 0 leaves the group empty, and then no profile property is set.
            if (TextUtils.isEmpty(ageGroup)) {
                return;
            }
            Logger.log("setAgeGroup ageGroup=" + ageGroup);
            JSONObject agentProperties = new JSONObject();
            agentProperties.put("age_group", ageGroup);
            SensorsDataAPI.sharedInstance().profileSet(agentProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each typed event method ends here. The event is sent through the application instance's SDK
     * handle, and the properties are logged only when the SDK returns an instance; otherwise the
     * event is dropped without notice.
     */
    public static void trackEvent(String event, JSONObject properties) {
        Context context = App.instance.getApplicationContext();
        if (SensorsDataAPI.sharedInstance(context) != null) {
            SensorsDataAPI.sharedInstance(context).track(event, properties);
            Logger.logObject(properties);
        }
    }

    // The callers name the events above in many ways. Each name below hands its arguments to
    // send(), which picks the event by the kind the name tells and by the arguments' shape.
    private static final int EVENT = 0, AB_TEST = 1, AD_VIEW = 2, AD_CLICK = 3, AD_CLOSE = 4, PUSH = 5, ONBOARD = 6;
    /**
     * Each alias passes its raw arguments to send with a fixed kind, and only the kind differs
     * between groups. For example, logEvent(5, "home") and trackView(5, "home") both reach
     * trackPageViewSimple(5, "home").
     */
    public static void buttonEvent(Object... args) { send(EVENT, args); }
    public static void clickEvent(Object... args) { send(EVENT, args); }
    public static void event(Object... args) { send(EVENT, args); }
    public static void logButtonEvent(Object... args) { send(EVENT, args); }
    public static void logClick(Object... args) { send(EVENT, args); }
    public static void logClickEvent(Object... args) { send(EVENT, args); }
    public static void logDialogAction(Object... args) { send(EVENT, args); }
    public static void logEvent(Object... args) { send(EVENT, args); }
    public static void logEventWithSource(Object... args) { send(EVENT, args); }
    public static void logEventWithValues(Object... args) { send(EVENT, args); }
    public static void logPageEvent(Object... args) { send(EVENT, args); }
    public static void logPageShow(Object... args) { send(EVENT, args); }
    public static void logPageView(Object... args) { send(EVENT, args); }
    public static void logPurchaseClick(Object... args) { send(EVENT, args); }
    public static void logPurchaseEvent(Object... args) { send(EVENT, args); }
    public static void logSessionClick(Object... args) { send(EVENT, args); }
    public static void logShowEvent(Object... args) { send(EVENT, args); }
    public static void logSkuEvent(Object... args) { send(EVENT, args); }
    public static void onEvent(Object... args) { send(EVENT, args); }
    public static void pageEvent(Object... args) { send(EVENT, args); }
    public static void report(Object... args) { send(EVENT, args); }
    public static void reportAction(Object... args) { send(EVENT, args); }
    public static void reportButtonClick(Object... args) { send(EVENT, args); }
    public static void reportClick(Object... args) { send(EVENT, args); }
    public static void reportEvent(Object... args) { send(EVENT, args); }
    public static void reportPageShow(Object... args) { send(EVENT, args); }
    public static void reportShow(Object... args) { send(EVENT, args); }
    public static void reportSimple(Object... args) { send(EVENT, args); }
    public static void track(Object... args) { send(EVENT, args); }
    public static void trackAction(Object... args) { send(EVENT, args); }
    public static void trackButtonClick(Object... args) { send(EVENT, args); }
    /**
     * Shares its name with the typed trackClick. Any call that can match int, int, String, String
     * without varargs binds to that method, and only other shapes come here.
     */
    public static void trackClick(Object... args) { send(EVENT, args); }
    public static void trackClickDealV2(Object... args) { send(EVENT, args); }
    public static void trackClickDetail(Object... args) { send(EVENT, args); }
    public static void trackClickEvent(Object... args) { send(EVENT, args); }
    public static void trackClickGeneralV2(Object... args) { send(EVENT, args); }
    public static void trackClickSourceV2(Object... args) { send(EVENT, args); }
    /**
     * Calls that fit the typed four-parameter trackClickWithPageInfo bind there; only other shapes
     * are dispatched through send.
     */
    public static void trackClickWithPageInfo(Object... args) { send(EVENT, args); }
    public static void trackClickWithSession(Object... args) { send(EVENT, args); }
    public static void trackClickWithSourceId(Object... args) { send(EVENT, args); }
    public static void trackClickWithType(Object... args) { send(EVENT, args); }
    public static void trackClickWithValue(Object... args) { send(EVENT, args); }
    public static void trackDetail(Object... args) { send(EVENT, args); }
    public static void trackDetailClick(Object... args) { send(EVENT, args); }
    public static void trackDetailedEvent(Object... args) { send(EVENT, args); }
    public static void trackDialogClick(Object... args) { send(EVENT, args); }
    public static void trackElementClick(Object... args) { send(EVENT, args); }
    /**
     * A call with a String and a JSONObject binds to the typed trackEvent. Other shapes come here,
     * and send still forwards a two-argument name-and-JSONObject pair back to it.
     */
    public static void trackEvent(Object... args) { send(EVENT, args); }
    public static void trackEventDetail(Object... args) { send(EVENT, args); }
    public static void trackEventWithDetail(Object... args) { send(EVENT, args); }
    public static void trackEventWithLabel(Object... args) { send(EVENT, args); }
    public static void trackEventWithSource(Object... args) { send(EVENT, args); }
    public static void trackEventWithValue(Object... args) { send(EVENT, args); }
    public static void trackExposure(Object... args) { send(EVENT, args); }
    public static void trackNamedEvent(Object... args) { send(EVENT, args); }
    public static void trackNonAdClick(Object... args) { send(EVENT, args); }
    public static void trackPage(Object... args) { send(EVENT, args); }
    public static void trackPageAction(Object... args) { send(EVENT, args); }
    public static void trackPageClick(Object... args) { send(EVENT, args); }
    public static void trackPageEvent(Object... args) { send(EVENT, args); }
    public static void trackPageLabel(Object... args) { send(EVENT, args); }
    public static void trackPageShow(Object... args) { send(EVENT, args); }
    /**
     * Calls that fit the typed (int, String, String) trackPageView bind there rather than to this
     * variadic form.
     */
    public static void trackPageView(Object... args) { send(EVENT, args); }
    public static void trackPurchase(Object... args) { send(EVENT, args); }
    public static void trackPurchaseClick(Object... args) { send(EVENT, args); }
    public static void trackPurchaseEvent(Object... args) { send(EVENT, args); }
    public static void trackRateClick(Object... args) { send(EVENT, args); }
    public static void trackResult(Object... args) { send(EVENT, args); }
    public static void trackSeek(Object... args) { send(EVENT, args); }
    public static void trackSessionEvent(Object... args) { send(EVENT, args); }
    public static void trackShow(Object... args) { send(EVENT, args); }
    public static void trackShowEvent(Object... args) { send(EVENT, args); }
    public static void trackSimple(Object... args) { send(EVENT, args); }
    public static void trackSource(Object... args) { send(EVENT, args); }
    public static void trackSourceEvent(Object... args) { send(EVENT, args); }
    public static void trackStatus(Object... args) { send(EVENT, args); }
    public static void trackTimerEnd(Object... args) { send(EVENT, args); }
    public static void trackTouchEvent(Object... args) { send(EVENT, args); }
    public static void trackValue(Object... args) { send(EVENT, args); }
    public static void trackView(Object... args) { send(EVENT, args); }
    public static void trackWithResult(Object... args) { send(EVENT, args); }
    /**
     * AB_TEST aliases take (id, variant) or (id, variant, detail).
     */
    public static void logAbGroup(Object... args) { send(AB_TEST, args); }
    public static void logStrategyEvent(Object... args) { send(AB_TEST, args); }
    public static void reportGroup(Object... args) { send(AB_TEST, args); }
    public static void trackGroupEvent(Object... args) { send(AB_TEST, args); }
    /**
     * AD_VIEW aliases, dispatched by argument count in send.
     */
    public static void trackBannerExposure(Object... args) { send(AD_VIEW, args); }
    public static void trackBannerShow(Object... args) { send(AD_VIEW, args); }
    public static void trackFloatPayShow(Object... args) { send(AD_VIEW, args); }
    public static void trackTemplateShow(Object... args) { send(AD_VIEW, args); }
    /**
     * AD_CLICK aliases.
     */
    public static void trackBannerClick(Object... args) { send(AD_CLICK, args); }
    public static void trackFloatPayClick(Object... args) { send(AD_CLICK, args); }
    public static void trackOfferClick(Object... args) { send(AD_CLICK, args); }
    /**
     * AD_CLOSE aliases; trackPageName is routed as an ad close as well.
     */
    public static void trackBannerClose(Object... args) { send(AD_CLOSE, args); }
    public static void trackPageName(Object... args) { send(AD_CLOSE, args); }
    /**
     * PUSH expects three arguments: id, title and body.
     */
    public static void trackNoticeShown(Object... args) { send(PUSH, args); }
    /**
     * ONBOARD aliases take the position as any numeric argument among the text values.
     */
    public static void trackAnswer(Object... args) { send(ONBOARD, args); }
    public static void trackObClick(Object... args) { send(ONBOARD, args); }
    public static void trackSourceClick(Object... args) { send(ONBOARD, args); }
    public static void trackSourcePageShow(Object... args) { send(ONBOARD, args); }
    /**
     * Routed as a generic event. A name-and-JSONObject pair goes straight to trackEvent, and other
     * shapes are dispatched by count.
     */
    public static void trackPageViewWithProperties(Object... args) { send(EVENT, args); }

    /**
     * Only registers the super properties. Call it before tracking so that events carry them.
     */
    public static void init(MyApp application) { registerSuperProperties2(application); }

    /**
     * Asks the SDK, through its no-argument instance, to send queued events now.
     */
    public static void flush() { SensorsDataAPI.sharedInstance().flush(); }

    /**
     * Same value as getActionEntrance, read from AppState at call time.
     */
    public static String getEntrance() { return getActionEntrance(); }

    /**
     * Returns the same label as getActionTypeName.
     */
    public static String getActionType(int actionType) { return getActionTypeName(actionType); }

    /**
     * Returns the same label as getActionTypeName.
     */
    public static String actionTypeName(int actionType) { return getActionTypeName(actionType); }

    /**
     * Forwards unchanged to the typed trackEvent.
     */
    public static void trackActionEvent(String event, JSONObject properties) { trackEvent(event, properties); }

    /**
     * Non-numeric input parses to 0, and age 0 sets nothing.
     */
    public static void trackAge(Object age) { setAgeGroup(num(age)); }

    /**
     * Non-numeric input parses to 0 and is recorded as unknown.
     */
    public static void trackGender(Object gender) { setGender(num(gender)); }

    public static void trackDecoderSupport(int isSupportExo, int decoderFailed) { trackDeviceSupport(isSupportExo, decoderFailed); }

    public static void trackLoadTime(Object sessionId, Object reportType, Object spendTimes, Object networkSpeed) {
        // spendTimes must be a Number because it is cast rather than parsed. The report type goes
        // through num, so unreadable text becomes 0.
        trackPlayerLoadingStuck(str(sessionId), num(reportType), ((Number) spendTimes).doubleValue(), str(networkSpeed));
    }

    /**
     * Sends the loading event with zero time spent and an empty network speed. The 0 literal boxes
     * to an Integer, which satisfies the Number cast.
     */
    public static void trackPlayError(Object sessionId, Object reportType) { trackLoadTime(sessionId, reportType, 0, ""); }

    /** The end of a session: the first nine values as trackEndAction takes them, then calories and plan. */
    public static void trackSessionComplete(String lessonId, int actionTimes, int playTimes, int loadingCounts, String vipType,
                                            int challengeId, int actionDays, int actionType, String copyrightMusic, double calories, int planId) {
        // The play percent is played time over total time, capped at 1. For example, 240 of 300
        // gives 0.8, enough for the first-purchase days key in trackEndAction. A total of 0 gives
        // 0, so there is no division by zero.
        trackEndAction(lessonId, actionTimes, playTimes, loadingCounts, vipType, challengeId, actionDays, actionType, copyrightMusic, actionTimes > 0 ? Math.min(1.0, (double) playTimes / actionTimes) : 0);
    }

    public static void trackSessionExit(String lessonId, int actionTimes, int playTimes, int loadingCounts, String vipType,
                                        int challengeId, int actionDays, int actionType, String copyrightMusic, double calories, int planId) {
        // Same play-percent rule as trackSessionComplete, sent as an exit event.
        trackExitAction(lessonId, actionTimes, playTimes, loadingCounts, vipType, challengeId, actionDays, actionType, copyrightMusic, actionTimes > 0 ? Math.min(1.0, (double) playTimes / actionTimes) : 0);
    }

    /**
     * Only boxed numbers count. A numeric string such as "5" is treated as text by send's shape
     * checks, even though num would parse it.
     */
    private static boolean isNum(Object value) { return value instanceof Number; }

    /**
     * Numbers are truncated by intValue, so 3.9 gives 3 and a long beyond the int range wraps.
     * Other values are trimmed and parsed as decimal ints. Null becomes the text null and, like
     * "abc", "12.5" or an out-of-range string, falls back to 0.
     */
    private static int num(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Null becomes an empty string, so optional keys guarded by TextUtils.isEmpty are left out
     * rather than sent as the text null.
     */
    private static String str(Object value) { return value == null ? "" : String.valueOf(value); }

    /**
     * Numbers are ids (page, click, deal, source); text is labels. By shape: (page) and (page, info)
     * are page views, (page, click, url, url) a click, (page, srcId, click, url, info) a general
     * click, (deal, nums, product, source, sourceId, type, design, clickType) a deal click, and a
     * trailing number after text the onboarding question position.
     */
    private static void send(int kind, Object[] a) {
        // Only the generic branch checks for zero arguments; every other kind reads a[0] directly,
        // so those kinds expect at least one argument, and PUSH expects three.
        int n = a.length;
        // Three or more arguments add the detail text. With one, the variant is empty.
        if (kind == AB_TEST) {
            if (n >= 3) trackAbTestDetail(num(a[0]), str(a[1]), str(a[2]));
            else trackAbTest(num(a[0]), n > 1 ? str(a[1]) : "");
        } else if (kind == AD_VIEW || kind == AD_CLICK || kind == AD_CLOSE) {
            // Five or more arguments take the detailed form (position text, id, content, user
            // type, ad type). Fewer use the short forms: a close is (position, content), and a
            // view or click is (id, position, content). For example, trackBannerShow(12, "top")
            // becomes trackViewAd(12, "top", "").
            if (n >= 5) {
                if (kind == AD_VIEW) trackViewAdDetail(str(a[0]), num(a[1]), str(a[2]), num(a[3]), num(a[4]));
                else if (kind == AD_CLICK) trackClickAdDetail(str(a[0]), num(a[1]), str(a[2]), num(a[3]), num(a[4]));
                else trackCloseAd(str(a[0]), num(a[1]), str(a[2]), num(a[3]), num(a[4]));
            } else if (kind == AD_CLOSE) trackCloseAdSimple(str(a[0]), n > 1 ? str(a[1]) : "");
            else if (kind == AD_VIEW) trackViewAd(num(a[0]), str(a[1]), n > 2 ? str(a[2]) : "");
            else trackClickAd(num(a[0]), str(a[1]), n > 2 ? str(a[2]) : "");
        } else if (kind == PUSH) {
            trackReceivePush(num(a[0]), str(a[1]), str(a[2]));
        } else if (kind == ONBOARD) {
            // The number among the arguments is the question position; the texts follow in order.
            int position = 0;
            java.util.List<String> texts = new java.util.ArrayList<>();
            for (Object arg : a) {
                // The first Number sets the position while it is still 0, and later numbers become
                // text. For example, trackObClick("female", "q1", 2, "next") gives position 2 and
                // the texts female, q1 and next.
                if (isNum(arg) && position == 0) position = num(arg);
                else texts.add(str(arg));
            }
            // Three texts mean a click target is present. Fewer are padded with empty strings and
            // sent as a page view.
            boolean answered = texts.size() >= 3;
            while (texts.size() < 3) texts.add("");
            if (!answered) trackOnboardPageViewSimple(position, texts.get(0), texts.get(1));
            else trackOnboardClickSimple(position, texts.get(0), texts.get(1), texts.get(2));
        } else if (n == 0) {
            // No arguments send nothing.
            return;
        } else if (n == 1) {
            // A lone argument is read as a page id; text that does not parse gives page 0.
            trackPageViewSimple(num(a[0]), "");
        } else if (n == 2) {
            // A JSONObject in second place makes the first argument the event name, sent
            // unchanged. Otherwise (page, info) is a page view.
            if (a[1] instanceof JSONObject) trackEvent(str(a[0]), (JSONObject) a[1]);
            else trackPageViewSimple(num(a[0]), str(a[1]));
        } else if (n == 3) {
            // Three numbers are (deal, source, sourceId). Text first with a number last is an
            // onboarding page view with the position last. Anything else is (page, info, extra);
            // for example, (7, "home", 3) lands there and sends the 3 as the text "3".
            if (isNum(a[0]) && isNum(a[1]) && isNum(a[2])) trackViewDeal(num(a[0]), num(a[1]), num(a[2]));
            else if (!isNum(a[0]) && isNum(a[2])) trackOnboardPageView(num(a[2]), str(a[0]), str(a[1]));
            else trackPageView(num(a[0]), str(a[1]), str(a[2]));
        } else if (n == 4) {
            // Two leading numbers are a click as (page, click, sourceId, url). Otherwise a number
            // in last place is the onboarding position. Failing that, the first argument is parsed
            // as the position, and text there gives 0, which trackOnboardClick drops.
            if (isNum(a[0]) && isNum(a[1])) trackClick(num(a[0]), num(a[1]), str(a[2]), str(a[3]));
            else if (isNum(a[3])) trackOnboardClick(num(a[3]), str(a[0]), str(a[1]), str(a[2]));
            else trackOnboardClick(num(a[0]), str(a[1]), str(a[2]), str(a[3]));
        } else if (n == 5) {
            // (10, "src", 3, "url", "info") passes the first test, so 10 is the page and 3 the
            // click. (10, 3, "src", "url", "info") has the click second and is swapped into place.
            // Text first with a number second is a deal view as (productType, deal, designType,
            // source, sourceId). The rest go to trackClickSource, whose first argument becomes
            // click_id.
            if (isNum(a[0]) && isNum(a[2])) trackClickGeneral(num(a[0]), str(a[1]), num(a[2]), str(a[3]), str(a[4]));
            else if (isNum(a[0]) && isNum(a[1])) trackClickGeneral(num(a[0]), str(a[2]), num(a[1]), str(a[3]), str(a[4]));
            else if (isNum(a[1])) trackViewDealDetail(str(a[0]), num(a[1]), str(a[2]), num(a[3]), num(a[4]));
            else trackClickSource(num(a[0]), str(a[1]), str(a[2]), str(a[3]), str(a[4]));
        } else if (n == 6) {
            // Six arguments are read in trackClickDeal's order: deal, product id, click count,
            // source, source id and click type.
            trackClickDeal(num(a[0]), str(a[1]), num(a[2]), num(a[3]), num(a[4]), num(a[5]));
        } else {
            // Seven or more arguments are (deal, nums, product, source, sourceId, productType,
            // designType, clickType). A missing eighth gives click type 0, which is left out, and
            // arguments past the eighth are ignored.
            trackClickDealDetail(num(a[0]), num(a[1]), str(a[2]), num(a[3]), num(a[4]), str(a[5]), str(a[6]), n > 7 ? num(a[7]) : 0);
        }
    }
}
