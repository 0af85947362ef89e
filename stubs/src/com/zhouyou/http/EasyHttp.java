// Stand-in replacement of RxEasyHttp written for this project: the client set-up, handing real HTTP on to OkHttp.
package com.zhouyou.http;

import android.content.Context;

import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpsUtil;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Only an OkHttp client is built in this stub, while the library wraps it in Retrofit with RxJava
 * call adapters.
 */
public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Context sContext;

    /**
     * Connect, read and write timeouts are 15 seconds each here; the library's default is 60
     * seconds.
     */
    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS);
    private OkHttpClient mClient;
    private String mBaseUrl = "";
    private HttpParams mCommonParams;

    private EasyHttp() {
    }

    /** Starts the client set-up afresh for this application (a new application in the same process sets it up again). */
    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        INSTANCE.mBuilder.interceptors().clear();
        INSTANCE.mClient = null;
        INSTANCE.mCommonParams = null;
    }

    public static Context getContext() {
        return sContext;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static DownloadRequest download(String url) {
        return new DownloadRequest(url);
    }

    public static HttpParams getCommonParams() {
        return INSTANCE.mCommonParams;
    }

    public static String getBaseUrl() {
        return INSTANCE.mBaseUrl;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (INSTANCE.mClient == null) {
            INSTANCE.mClient = INSTANCE.mBuilder.build();
        }
        return INSTANCE.mClient;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        return this;
    }

    /** Merges the given params into the common params every request carries. */
    public EasyHttp addCommonParams(HttpParams commonParams) {
        if (mCommonParams == null) {
            mCommonParams = new HttpParams();
        }
        if (commonParams != mCommonParams) {
            mCommonParams.put(commonParams);
        }
        return this;
    }

    public synchronized EasyHttp setCertificates(X509TrustManager trustManager) {
        HttpsUtil.SSLParams sslParams = HttpsUtil.getSSLSocketFactory(trustManager);
        mBuilder.sslSocketFactory(sslParams.mSSLSocketFactory, sslParams.mTrustManager);
        mClient = null;
        return this;
    }

    public synchronized EasyHttp addInterceptor(Interceptor interceptor) {
        mBuilder.addInterceptor(interceptor);
        mClient = null;
        return this;
    }

    public OkHttpClient build() {
        return getOkHttpClient();
    }
}
