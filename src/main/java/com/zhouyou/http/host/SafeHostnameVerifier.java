/*
 * Checks a TLS hostname by refusing null input and otherwise delegating to the platform default
 * HostnameVerifier.
 */
package com.zhouyou.http.host;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * <p>描述：安全处理HostnameVerifier，按默认规则校验主机名</p>
 */
public class SafeHostnameVerifier implements HostnameVerifier {
    private String mHost;

    public SafeHostnameVerifier() {
    }

    public SafeHostnameVerifier(String host) {
        this.mHost = host;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // A null hostname or session is rejected here instead of being passed to the default
        // verifier.
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
