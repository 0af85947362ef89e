/*
 * Holds the connection opened by URLCall, and each body call wraps that same connection in a new
 * URLResponseBody.
 */
package com.zhouyou.http.net;

import java.net.HttpURLConnection;

public class URLResponse {
    private HttpURLConnection mConnection;

    public URLResponse(HttpURLConnection connection) {
        mConnection = connection;
    }

    public URLResponseBody body() {
        return new URLResponseBody(mConnection);
    }
}
