package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

import toast.ToastUtils;

/**
 * Callback for the class/miniOb/start POST. Success takes no action, and failure shows the
 * exception message as a toast. It has no presenter and does nothing on subscribe.
 */
public final class MiniObStartResultCallback extends HttpCallback {
    @Override
    public void onSuccess(Object t) {
        String data = (String) t;
    }

    @Override
    public void onFail(ApiException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {

    }
}
