/*
 * Inspects each HTTP response for server error codes that should end the session, and schedules a
 * logout on a background executor when one appears. The body is read through peekBody and then
 * rebuilt into a new response, so the caller still gets a readable body. Any problem while reading
 * or parsing returns the original response unchanged.
 */
package http;

import android.text.TextUtils;

import executor.AppExecutorHolder;

import com.google.gson.Gson;
import com.zhouyou.http.model.ApiResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public final class ApiResultInterceptor implements Interceptor {

    @NotNull
    @Override
    public final Response intercept(@NotNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        Response copy = response.newBuilder().build();
        try {
            // Responses that promise no body, such as HEAD replies or 204, pass through untouched.
            if (!okhttp3.internal.http.HttpHeaders.promisesBody(copy)) return response;
        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }

        ResponseBody body = copy.body();
        if (body == null) return response;

        try {
            if (body.contentType() == null) {
                return response;
            }
            MediaType contentType = body.contentType();
            if (contentType == null) return response;
            if (!contentType.type().equals("text")) {
                String subtype = contentType.subtype().toLowerCase();
                if (!subtype.contains("x-www-form-urlencoded") && !subtype.contains("json") && !subtype.contains("xml")
                        && !subtype.contains("html")) {
                    return response;
                }
            }
            // peekBody with Long.MAX_VALUE copies the whole body into memory without consuming the
            // original stream.
            String message = copy.peekBody(Long.MAX_VALUE).string();
            if (!TextUtils.isEmpty(message)) {
                Gson gson = new Gson();
                // A body that is not valid JSON makes fromJson throw, which lands in the catch and
                // returns the original response.
                ApiResult result = gson.fromJson(message, ApiResult.class);
                if (result != null) {
                    int error_code = result.getError_code();
                    // The logout is handed to an executor so this network thread is not blocked,
                    // and the response still goes on to the caller.
                    if (error_code == 99999999 || error_code == 10000004) {
                        AppExecutorHolder.getInstance().getExecutor()
                                .execute(new LogoutRunnable());
                    }
                }
            }
            // The body is rebuilt from the peeked string with the same content type and replaces
            // the original body in the returned response.
            ResponseBody newBody = ResponseBody.create(body.contentType(), message);
            Response.Builder newBuilder = response.newBuilder();
            newBuilder.body(newBody);
            response = newBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }
        return response;
    }
}
