/*
 * Holds a type, a message and extra fields, and turns them into a JSON object string. The
 * companion builds the purchase, session and other kinds, each with its own field names.
 */
package dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean

import org.json.JSONObject

/**
 * What went wrong and where (purchase, session or other), sent as a report's error_info JSON.
 */
class ErrorInfo(val type: String, val message: String, val fields: Map<String, Any?> = emptyMap()) {

    val json: String
        get() = JSONObject().apply {
            put("type", type)
            put("message", message)
            // Null values are stored as empty strings, so every key is present. Fields are put
            // after type and message, so a field with either of those names replaces it.
            fields.forEach { (key, value) -> put(key, value ?: "") }
        }.toString()

    companion object {
        @JvmStatic
        fun createPurchaseError(message: String, payPage: String, productId: String?): ErrorInfo =
            ErrorInfo("purchase", message, mapOf("pay_page" to payPage, "product_id" to productId))

        @JvmStatic
        @JvmOverloads
        fun createSessionError(message: String, sessionId: Any? = null, detail: String = ""): ErrorInfo =
            ErrorInfo("session", message, mapOf("session_id" to sessionId, "detail" to detail))

        @JvmStatic
        fun createOtherError(message: String): ErrorInfo = ErrorInfo("other", message)
    }
}
