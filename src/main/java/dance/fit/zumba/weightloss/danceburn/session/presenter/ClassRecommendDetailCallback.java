/*
 * Completes a request whose body is a string, for ClassRecommendDetailPresenter. On success the
 * view hides its loading state and then shows its empty state. On failure it only hides loading.
 * The subscription is tracked through the presenter's addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class ClassRecommendDetailCallback extends HttpCallback {

    public final ClassRecommendDetailPresenter presenter;

    public ClassRecommendDetailCallback(ClassRecommendDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        String data = (String) t;
        presenter.getView().hideDetailLoading();
        presenter.getView().showDetailEmpty();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().hideDetailLoading();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
