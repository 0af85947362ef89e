// Stand-in replacement of RxEasyHttp written for this project: the form/query params of a request.
package com.zhouyou.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public HttpParams(String key, Object value) {
        put(key, value);
    }

    /** A null value is left out, as a form field can't carry it. */
    public void put(String key, Object value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, String.valueOf(value));
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }

    public void put(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean isEmpty() {
        return urlParamsMap.isEmpty();
    }

    @Override
    public String toString() {
        return urlParamsMap.toString();
    }
}
