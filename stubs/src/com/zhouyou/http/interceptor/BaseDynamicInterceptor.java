// Stand-in replacement of RxEasyHttp written for this project: lets a subclass rewrite each request's params (query or form).
package com.zhouyou.http.interceptor;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor<R>> implements Interceptor {
    private boolean sign = true;
    private boolean timeStamp = true;

    public boolean isSign() {
        return sign;
    }

    public R sign(boolean sign) {
        this.sign = sign;
        return (R) this;
    }

    public boolean isTimeStamp() {
        return timeStamp;
    }

    /** Given the request's params in order, returns the params to send instead. */
    public abstract LinkedHashMap<String, String> dynamic(LinkedHashMap<String, String> requestParamsMap);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if ("GET".equals(request.method())) {
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                String value = url.queryParameter(name);
                params.put(name, value == null ? "" : value);
            }
            HttpUrl.Builder builder = url.newBuilder().query(null);
            for (Map.Entry<String, String> entry : dynamic(params).entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().url(builder.build()).build();
        } else if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                params.put(body.name(i), body.value(i));
            }
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : dynamic(params).entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            request = request.newBuilder().method(request.method(), form.build()).build();
        }
        return chain.proceed(request);
    }
}
