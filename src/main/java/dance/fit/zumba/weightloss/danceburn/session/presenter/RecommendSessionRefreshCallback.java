/*
 * Completes a refresh request for RecommendSessionPresenterImpl and adds the subscription to the
 * presenter's disposables. Either outcome hides the loading state, and only success goes on to
 * call showRefreshSuccess.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class RecommendSessionRefreshCallback extends ApiCallback {
    public final RecommendSessionPresenterImpl presenter;

    public RecommendSessionRefreshCallback(final RecommendSessionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().hideLoading();
    }

    @Override
    public void onSuccess(Object response) {
        // Loading is hidden before success is shown, which matches the failure path so the
        // indicator never stays up.
        presenter.getView().hideLoading();
        presenter.getView().showRefreshSuccess();
    }
}
