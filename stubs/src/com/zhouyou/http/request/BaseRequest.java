// Stand-in replacement of RxEasyHttp written for this project: builds a request, runs it on OkHttp and unwraps the envelope.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.model.YogaResult;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private int retryCount;

    public BaseRequest(String url) {
        this.url = url;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return (R) this;
    }

    public R params(String key, Object value) {
        params.put(key, value);
        return (R) this;
    }

    /** Retries a request that got no answer (a network failure) up to 3 more times, a second apart. */
    public R openTheRetry() {
        retryCount = 3;
        return (R) this;
    }

    /** The common params first, then this request's own. */
    protected HttpParams allParams() {
        HttpParams all = new HttpParams();
        all.put(EasyHttp.getCommonParams());
        all.put(params);
        return all;
    }

    protected HttpUrl httpUrl() {
        HttpUrl base = HttpUrl.parse(EasyHttp.getBaseUrl());
        HttpUrl resolved = base == null ? HttpUrl.parse(url) : base.resolve(url);
        if (resolved == null) {
            throw new IllegalArgumentException("bad url: " + EasyHttp.getBaseUrl() + url);
        }
        return resolved;
    }

    protected abstract Request buildRequest();

    /** Runs the request on an io thread and hands the envelope's result to the callback on the main thread.
     * A tag that is an ObservableTransformer (a lifecycle binding) is composed in; any other tag is ignored. */
    public <T> Disposable execute(Object tag, final CallBack<T> callBack) {
        Observable<Object[]> observable = Observable.fromCallable(() -> new Object[]{call(callBack)})
                .retry((attempt, e) -> attempt <= retryCount && e instanceof IOException && sleepSecond())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (tag instanceof ObservableTransformer) {
            observable = observable.compose((ObservableTransformer<Object[], Object[]>) tag);
        }
        final Disposable[] disposable = new Disposable[1];
        observable.subscribe(new Observer<Object[]>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable[0] = d;
                if (callBack != null) {
                    callBack.onStart();
                    callBack.doOnSubscribe(d);
                }
            }

            @Override
            public void onNext(Object[] box) {
                if (callBack != null) {
                    callBack.onSuccess((T) box[0]);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.onError(ApiException.handleException(e));
                }
            }

            @Override
            public void onComplete() {
                if (callBack != null) {
                    callBack.onCompleted();
                }
            }
        });
        return disposable[0];
    }

    private static boolean sleepSecond() throws InterruptedException {
        Thread.sleep(1000);
        return true;
    }

    private <T> T call(CallBack<T> callBack) throws Exception {
        String body;
        try (Response response = EasyHttp.getOkHttpClient().newCall(buildRequest()).execute()) {
            ResponseBody responseBody = response.body();
            body = responseBody == null ? "" : responseBody.string();
            if (!response.isSuccessful()) {
                throw new ApiException(response.code(), "HTTP " + response.code(), ApiException.ERROR_TYPE_OTHER, null);
            }
        }
        YogaResult result;
        try {
            result = YogaResult.parseResult(body);
        } catch (Exception e) {
            throw new ApiException(0, "bad answer: " + e.getMessage(), ApiException.ERROR_TYPE_OTHER, e);
        }
        if (!result.isSuccess()) {
            throw new ApiException(result.getError_code(), result.getError_desc(), ApiException.ERROR_TYPE_SERVER, null);
        }
        if (callBack == null) {
            return null;
        }
        String data = result.getResult() == null ? "" : result.getResult();
        T t;
        try {
            t = callBack.onManual(data);
        } catch (RuntimeException e) {
            throw new ApiException(0, "bad result: " + e.getMessage(), ApiException.ERROR_TYPE_OTHER, e);
        }
        t = callBack.onMerge(t);
        callBack.onSave(t);
        return t;
    }
}
