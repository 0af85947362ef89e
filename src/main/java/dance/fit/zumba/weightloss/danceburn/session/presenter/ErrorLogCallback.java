/*
 * Handles a request with no follow-up: a failure shows its message as a toast, while success and
 * subscription are ignored. The subscription is therefore never added to any presenter's
 * disposables.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import util.ToastUtils;

public final class ErrorLogCallback extends ApiCallback {

    @Override
    public void onFail(ApiException e) {
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void doOnSubscribe(Disposable d) {
    }
}
