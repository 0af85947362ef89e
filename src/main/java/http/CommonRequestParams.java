/*
 * Maintains the global query parameters that EasyHttp attaches to requests, and builds a signed
 * query string from them. applyCommonParams fills or refreshes the shared HttpParams with device,
 * user and tracking values. buildSignedQuery reads that same object, adds a timezone, sorts the
 * keys and appends an MD5 sign. applyCommonParams must run first, because buildSignedQuery
 * dereferences the common params without a null check.
 */
package http;

import android.os.Build;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.interceptor.CustomSignInterceptor;
import com.zhouyou.http.model.HttpParams;

import app.boot.App;
import app.util.LocaleManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Common request parameters and signing logic.
 */
public final class CommonRequestParams {

    /**
     * Apply common request parameters. Creates new params instance
     * on first call; reuses existing one on subsequent calls.
     */
    public static void applyCommonParams() {
        HttpParams commonParams = EasyHttp.getInstance().getCommonParams();
        // When params already exist, only the user, tracking and language values are refreshed;
        // platform, channels, version and device_version keep whatever the first call stored.
        if (commonParams != null) {
            commonParams.put("sid", UserPreferences.getInstance().preferences.getString("sid", ""));
            commonParams.put("uid", UserPreferences.getInstance().getUid());
            commonParams.put("gaid", CommonCacheManager.getInstance().getGaid());
            commonParams.put("adid", UserPreferences.getInstance().preferences.getString("adjust_id", ""));
            commonParams.put("tracker_name", CommonCacheManager.getInstance().preferences.getString("adjust_track_name", ""));
            App app = App.instance;
            commonParams.put("lang", LocaleManager.getLanguageCode());
        } else {
            commonParams = new HttpParams();
            commonParams.put("platform", CommonToolsUtils.getDeviceType(App.instance));
            commonParams.put("channels", "");
            commonParams.put("version", CommonToolsUtils.getAppVersionName(App.instance));
            commonParams.put("lang", LocaleManager.getLanguageCode());
            commonParams.put("device_version", Build.VERSION.RELEASE);
            commonParams.put("sid", UserPreferences.getInstance().preferences.getString("sid", ""));
            commonParams.put("uid", UserPreferences.getInstance().getUid());
            commonParams.put("gaid", CommonCacheManager.getInstance().getGaid());
            commonParams.put("adid", UserPreferences.getInstance().preferences.getString("adjust_id", ""));
            commonParams.put("tracker_name", CommonCacheManager.getInstance().preferences.getString("adjust_track_name", ""));
        }
        // Registers the params with EasyHttp; on the refresh path this is the same object that was
        // just changed in place.
        EasyHttp.getInstance().addCommonParams(commonParams);
    }

    /**
     * Build signed query string from common params.
     * Sorts all params alphabetically and signs with MD5.
     */
    public static String buildSignedQuery() {
        HttpParams commonParams = EasyHttp.getInstance().getCommonParams();
        // This is the live map held by the shared params, not a copy, so the timezone entry added
        // next stays in the common params for later requests.
        LinkedHashMap<String, String> params = commonParams.urlParamsMap;
        params.put("timezone", CommonToolsUtils.getTimeZoneOffset());

        // Sort keys alphabetically
        ArrayList<String> keyList = new ArrayList<>();
        for (String key : params.keySet()) {
            keyList.add(key);
        }
        // Natural String order is case-sensitive, so uppercase keys sort before lowercase ones.
        Collections.sort(keyList);

        LinkedHashMap<String, String> sortedMap = new LinkedHashMap<>();
        for (int i = 0; i < keyList.size(); i++) {
            String key = keyList.get(i);
            sortedMap.put(key, params.get(key));
        }

        // Build signature string
        StringBuilder origin = new StringBuilder();
        StringBuilder queryBuilder = new StringBuilder();
        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
            // Values are appended unencoded, and string concatenation writes a null value as the
            // text null.
            origin.append(entry.getKey() + "=" + entry.getValue());
            origin.append("&");
            queryBuilder.append(entry.getKey() + "=" + entry.getValue());
            queryBuilder.append("&");
        }
        origin.append("");
        // Example: with lang=en, timezone=T and uid=5, the hashed text is
        // lang=en&timezone=T&uid=5& including the trailing ampersand, and the method returns that
        // same text followed by sign= and the MD5.
        String sign = CustomSignInterceptor.strToMD5(origin.toString());
        queryBuilder.append("sign=" + sign);
        return queryBuilder.toString();
    }
}
