/*
 * Sends error reports as JSON POSTs to a configured URL over a dedicated OkHttp client. report
 * wraps the level name and the error info's json in a ReqInfo, serializes it with Gson and
 * enqueues the call. The result is only logged. The client is built on the first report, logs full
 * bodies and uses 30-second timeouts. Instances hold no state, and all the work happens in the
 * companion.
 */
package dance.fit.zumba.weightloss.danceburn.tools.errorlisten

import android.util.Log
import com.google.gson.Gson
import com.zhouyou.http.interceptor.HttpLoggingInterceptor
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorLevel
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ReqInfo
import config.ApiConfig
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class ErrorListenReportManager {
    companion object {

        private const val TAG = "ErrorListenReportMgr"

        @Volatile
        private var instance: ErrorListenReportManager? = null

        /**
         * The volatile field is read without the lock and checked again inside synchronized, so
         * only one instance is ever created.
         */
        fun getInstance(): ErrorListenReportManager =
            instance ?: synchronized(this) {
                instance ?: ErrorListenReportManager().also { instance = it }
            }

        /** The manager, under the name some callers reach it by before a report. */
        @JvmStatic
        fun reset(): ErrorListenReportManager = getInstance()

        @JvmStatic
        fun reportError(level: ErrorLevel, info: ErrorInfo) = report(level, info)
        /**
         * SYNCHRONIZED lazy builds the client once even when reports arrive from several threads
         * at the same time, and every later call shares it.
         */
        private val client: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val loggingInterceptor =
                HttpLoggingInterceptor("ErrorListenReportMgr", true).apply {
                    // BODY level logs the full request and response bodies under the given tag.
                    setLevel(HttpLoggingInterceptor.Level.BODY)
                }
            OkHttpClient.Builder()
                .apply {
                    this.interceptors().add(loggingInterceptor)
                }
                .connectTimeout(30,TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS)
                .build()
        }

        @JvmStatic
        fun report(level: ErrorLevel, info: ErrorInfo) {
            try {
                val url = ApiConfig.errorReportUrl
                val reqInfo = ReqInfo(
                    level = level.name,
                    error_info = info.json,
                )
                val json = Gson().toJson(reqInfo)
                val request = Request.Builder()
                    .url(url)
                    .method("POST", json.toRequestBody("application/json; charset=utf-8".toMediaType()))
                    .build()

                // enqueue sends the request on OkHttp's own threads, so report returns before the
                // request is sent, and the callbacks below run on those threads.
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        Log.w(TAG, "error listen report failed: ${e.message}", e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // use closes the response on both the failure return and the success path,
                        // which frees the connection.
                        response.use {
                            if (!response.isSuccessful) {
                                Log.w(TAG, "error listen report http ${response.code}")
                                return
                            }

                            Log.d(
                                TAG,
                                "error listen report success"
                            )
                        }
                    }
                })
            } catch (e: Exception) {
                // This catches only errors while building or enqueueing the request, such as a
                // malformed URL. Network failures arrive in onFailure instead.
                e.printStackTrace()
            }

        }
    }
}
