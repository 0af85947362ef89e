/*
 * Builds an error report record that captures the current member, locale, app version, device
 * type, device id and timestamp alongside a caller-supplied error message. Each default is
 * computed when an instance is created, so every report reflects the state at that moment.
 */
package dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager
import app.AppContextHolder
import app.util.LocaleManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only error_info lacks a default; it comes last, so callers usually pass it by name. A missing
 * firebase_country preference yields "0", and error_time uses English digits in the device's
 * default time zone.
 */
data class ReqInfo(

    var uid: String? = MemberManager.getInstance().getUid(),

    var email: String? = MemberManager.getInstance().getEmail(),

    var country: String? = CommonCacheManager.getInstance().preferences.getString(
        "firebase_country",
        "0"
    ),

    var lang: String? = LocaleManager.getLanguageCode(),

    var version: String? = CommonToolsUtils.getAppVersionName(AppContextHolder.context),

    var channels: String? = "DanceFitme-APP",

    var platform: String? = if(CommonToolsUtils.isTablet()) "Android Pad"
                           else "Android Phone", // "Android Pad", "Android Phone"

    var deviceId: String? = getDeviceId(AppContextHolder.context),

    var error_time : String? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date()),

    var level : String? = "ERROR",

    var error_info: String
)
