package network;

import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * The app's request callback: onSuccess gets the envelope's result as T (the result string when no
 * type is given), onFail gets every failure.
 */
public abstract class HttpCallback<T> extends CallBack<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    public abstract void onFail(ApiException e);

    @Override
    public void onError(ApiException e) {
        onFail(e);
    }
}
