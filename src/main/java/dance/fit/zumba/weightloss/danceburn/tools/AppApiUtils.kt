/*
 * Sends a launcher badge-count broadcast and posts the user's onboarding choices to the server.
 * setBadgeCount names the package and launcher activity in the broadcast extras. updateUserChoice
 * puts only the arguments the caller set into HttpParams and posts them to "ob/updateUserChoice".
 * It hands the response to UserChoiceCallback along with the gender.
 */
package dance.fit.zumba.weightloss.danceburn.tools

import android.content.Context
import android.content.Intent
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import utils.NumberParser

object AppApiUtils {

    @JvmStatic
    fun setBadgeCount(context: Context, count: Int) {
        try {
            // Falls back to an empty class name when the package has no launch intent, so the
            // broadcast is still sent.
            val launcherClassName =
                context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className
                    ?: ""

            val badgeIntent = Intent("android.intent.action.BADGE_COUNT_UPDATE").apply {
                putExtra("badge_count", count)
                putExtra("badge_count_package_name", context.packageName)
                putExtra("badge_count_class_name", launcherClassName)
            }
            context.sendBroadcast(badgeIntent)
        } catch (e: Exception) {
            // Any failure, for example from sendBroadcast, is only printed and never reaches the
            // caller.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun updateUserChoice(

        style: String? = null,
        gender: Int = -1,
        height_first: String? = null,
        height_last: String? = null,
        height_unit: Int = -1,
        current_weight: String? = null,
        target_weight: String? = null,
        level: Int = -1,
        body_part: String? = null,
        target: String? = null
    ) {
        // Each argument left at its default (null or -1) is omitted, so the server receives only
        // the fields the caller set.
        val params = HttpParams()
        style?.let {
            params.put("style", it)
        }
        if (gender != -1) {
            params.put("gender", gender)
        }
        height_first?.let {
            // The return inside this inline let leaves updateUserChoice itself. A height_first
            // that yields 0.0, such as "0", therefore cancels the whole post, even when gender or
            // other fields were set.
            if (NumberParser.parseDouble(it, 0.0) == 0.0) return
            params.put("height_first", it)
        }
        height_last?.let {
            params.put("height_last", it)
        }
        if (height_unit != -1) {
            params.put("height_unit", height_unit)
        }
        current_weight?.let {
            params.put("current_weight", it)
        }
        target_weight?.let {
            params.put("target_weight", it)
        }
        if (level != -1) {
            params.put("level", level)
        }
        body_part?.let {
            params.put("body_part", it)
        }
        target?.let {
            params.put("target", it)
        }
        val request = EasyHttp.post("ob/updateUserChoice").params(params)
        // Gender is passed on so the callback can act on it, and only after a successful response.
        request.execute(null, UserChoiceCallback(gender))
    }
}
