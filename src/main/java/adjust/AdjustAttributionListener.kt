/*
 * Handles each non-null Adjust attribution callback by caching the tracker name produced by
 * resolveTrackerName with the flag false under "adjust_track_name", logging it and calling
 * CommonRequestParams.applyCommonParams. Only while the cached "HasSendChannel" flag is unset does
 * it also send the flag-true name to Sensors as the profile property ad_channel_df and store an
 * "isOrganic" flag. It then sets "HasSendChannel", which confines those last two writes to the
 * first handled callback.
 */
package adjust

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import dance.fit.zumba.weightloss.danceburn.MyApp
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import http.CommonRequestParams
import logging.Logger
import org.json.JSONObject

class AdjustAttributionListener(val app: MyApp) : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        if (attribution != null) {
            // Resolved with the flag true and used only for the one-time profile write and organic
            // check, while the flag-false name is what gets cached.
            val ad_channel_df = app.resolveTrackerName(attribution.trackerName, true)
            val ad_channel_df_sta =
                CommonCacheManager.getInstance().preferences.getBoolean("HasSendChannel", false)
            val name: String = app.resolveTrackerName(attribution.trackerName, false)
            val editor = CommonCacheManager.getInstance().editor
            editor.putString("adjust_track_name", name)
            editor.apply()
            Logger.log("渠道名称" + name + "==" + attribution.trackerName)
            CommonRequestParams.applyCommonParams()
            if (!ad_channel_df_sta) {
                //设置是否是自然量，后期不再设置
                try {
                    val p: JSONObject = JSONObject()
                    p.put("ad_channel_df", ad_channel_df)
                    SensorsDataAPI.sharedInstance().profileSet(p)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Both contains calls are case-sensitive, so "Organic" or "organic" anywhere in
                // the name matches, while "ORGANIC" does not and stores isOrganic false.
                if (ad_channel_df.contains("Organic", false) || ad_channel_df.contains("organic", false)) {
                    val editor = CommonCacheManager.getInstance().editor
                    editor.putBoolean("isOrganic", true)
                    editor.apply()
                } else {
                    val editor = CommonCacheManager.getInstance().editor
                    editor.putBoolean("isOrganic", false)
                    editor.apply()
                }

                val editor2 = CommonCacheManager.getInstance().editor
                // Set even when profileSet threw inside the try above, so a failed profile write
                // is never retried by later callbacks.
                editor2.putBoolean("HasSendChannel", true)
                editor2.apply()
            }
        }
    }
}
