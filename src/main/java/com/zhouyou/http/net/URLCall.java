/*
 * Runs an okhttp3 Request over a plain HttpURLConnection. execute opens the connection from the
 * request URL, sets its method, Range header and timeouts, and wraps it in a URLResponse. cancel
 * disconnects that same connection, so it only has an effect once execute has assigned it.
 */
package com.zhouyou.http.net;

import com.zhouyou.http.host.SafeTrustManager;
import com.zhouyou.http.utils.HttpsUtil;

import java.io.IOException;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Request;

public class URLCall {
    private Request mRequest;
    private HttpURLConnection mConnection;

    public URLCall(Request request) {
        mRequest = request;
    }

    public void cancel() {
        try {
            // Before execute runs, mConnection is null, and the resulting exception is caught and
            // printed.
            mConnection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public URLResponse execute() throws IOException {
        mConnection = (HttpURLConnection) mRequest.url().url().openConnection();
        if (mConnection instanceof HttpsURLConnection) {
            HttpsUtil.SSLParams sslSocketFactory = HttpsUtil.getSSLSocketFactory(new SafeTrustManager());
            ((HttpsURLConnection) mConnection).setSSLSocketFactory(sslSocketFactory.mSSLSocketFactory);
        }
        mConnection.setRequestMethod(mRequest.method());
        // Only the Range header is carried over from the okhttp3 Request; other headers are not
        // applied.
        mConnection.setRequestProperty("Range", mRequest.headers().get("Range"));
        // Both timeouts are 10 seconds, given in milliseconds.
        mConnection.setConnectTimeout(10 * 1000);
        mConnection.setReadTimeout(10 * 1000);
        return new URLResponse(mConnection);
    }
}
