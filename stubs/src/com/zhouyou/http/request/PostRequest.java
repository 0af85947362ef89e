// Stand-in replacement of RxEasyHttp written for this project: a form-encoded POST.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest extends BaseRequest<PostRequest> {
    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : allParams().urlParamsMap.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        // Form only here, whereas RxEasyHttp's PostRequest can also send JSON or files.
        return new Request.Builder().url(httpUrl()).post(form.build()).build();
    }
}
