/*
 * Reads the response through the wrapped HttpURLConnection: the status code, the body stream and
 * the declared length, plus a check that accepts only 200 and 206.
 */
package com.zhouyou.http.net;

import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class URLResponseBody {
    private HttpURLConnection mConnection;

    public URLResponseBody(HttpURLConnection connection) {
        mConnection = connection;
    }

    public InputStream byteStream() throws IOException {
        return mConnection.getInputStream();
    }

    public int code() throws IOException {
        return mConnection.getResponseCode();
    }

    public long contentLength() {
        // getContentLengthLong exists only from API 24, so older devices use the int variant,
        // which reports -1 for lengths beyond int range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return mConnection.getContentLengthLong();
        } else {
            return (long) mConnection.getContentLength();
        }
    }

    public boolean success(int responseCode) {
        // 206 Partial Content is the reply to a ranged request that resumes a download, so it
        // counts as success alongside 200.
        return (responseCode == HttpURLConnection.HTTP_OK) || (responseCode == HttpURLConnection.HTTP_PARTIAL);
    }
}
