// Stand-in replacement of RxEasyHttp written for this project: logs each request and answer to logcat.
package com.zhouyou.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final String tag;
    private final boolean isLog;
    private Level level = Level.NONE;

    public HttpLoggingInterceptor(String tag, boolean isLog) {
        this.tag = tag;
        this.isLog = isLog;
    }

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isLog || level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(tag, "--> " + request.method() + " " + request.url());
        if (level != Level.BASIC) {
            Log.d(tag, request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Log.d(tag, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        Log.d(tag, "<-- " + response.code() + " " + request.url());
        if (level == Level.BODY && response.body() != null) {
            Log.d(tag, response.peekBody(64 * 1024).string());
        }
        return response;
    }
}
