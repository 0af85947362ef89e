package dance.fit.zumba.weightloss.danceburn.tools

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Sends the onboarding answers given so far as user profile properties of the analytics SDK; only
 * the answers passed are sent.
 */
object AnalyticsEvents {

    @JvmStatic
    fun updateUserProperties(
        goal: Any? = null,
        level: Any? = null,
        style: Any? = null,
        danceStyle: Any? = null,
        bodyPart: Any? = null,
        motivate: Any? = null,
        height: Any? = null,
        heightInch: Any? = null,
        heightUnit: Any? = null,
        currentWeight: Any? = null,
        targetWeight: Any? = null,
        goalWeight: Any? = null,
        trainDays: Any? = null,
        gender: Any? = null
    ) {
        val properties = JSONObject()
        val answers = linkedMapOf(
            "goal" to goal, "level" to level, "style" to style,
            "dance_style" to danceStyle, "body_part" to bodyPart, "motivate" to motivate,
            "height" to height, "height_inch" to heightInch, "height_unit" to heightUnit,
            "current_weight" to currentWeight, "target_weight" to (targetWeight ?: goalWeight),
            "train_days" to trainDays, "gender" to gender
        )
        for ((key, value) in answers) {
            if (value != null) properties.put(key, value.toString())
        }
        if (properties.length() == 0) return
        try {
            SensorsDataAPI.sharedInstance()?.profileSet(properties)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/**
 * The same as AnalyticsEvents.updateUserProperties, for callers that import the function.
 */
fun updateUserProperties(
    goal: Any? = null,
    level: Any? = null,
    style: Any? = null,
    danceStyle: Any? = null,
    bodyPart: Any? = null,
    motivate: Any? = null,
    height: Any? = null,
    heightInch: Any? = null,
    heightUnit: Any? = null,
    currentWeight: Any? = null,
    targetWeight: Any? = null,
    goalWeight: Any? = null,
    trainDays: Any? = null
) = AnalyticsEvents.updateUserProperties(
    goal, level, style, danceStyle, bodyPart, motivate, height, heightInch, heightUnit,
    currentWeight, targetWeight, goalWeight, trainDays
)
