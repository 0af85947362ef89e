/*
 * Callback that ties a string HTTP request to a SignUpPresenter: it registers its subscription
 * with the presenter and forwards success, always with an empty email, or the ApiException to the
 * presenter's view.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;

import http.HttpCallback;

import io.reactivex.disposables.Disposable;

public final class SetEmailCallback extends HttpCallback<String> {

    public final SignUpPresenter presenter;

    public SetEmailCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }

    @Override
    public void onSuccess(String str) {
        presenter.getView().onSignUpSuccess("");
    }

    @Override
    public void onFail(ApiException apiException) {
        presenter.getView().onSignUpError(apiException);
    }
}
