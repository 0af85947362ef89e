/*
 * Completes a submit request for RecommendSessionPresenterImpl and adds the subscription to the
 * presenter's disposables. Both outcomes hide loading, and only success calls showSubmitSuccess on
 * the view.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class RecommendSessionSubmitCallback extends ApiCallback {
    public final RecommendSessionPresenterImpl presenter;

    public RecommendSessionSubmitCallback(final RecommendSessionPresenterImpl presenter) {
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
        // Hiding loading first keeps both paths consistent, so the indicator is cleared whether or
        // not the submit worked.
        presenter.getView().hideLoading();
        presenter.getView().showSubmitSuccess();
    }
}
