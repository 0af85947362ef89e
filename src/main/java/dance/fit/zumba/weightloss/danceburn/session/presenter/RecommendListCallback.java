/*
 * Delivers a recommendation list from an API call to the view of RecommendSessionPresenterImpl.
 * The subscription is registered with the presenter so it is disposed along with the presenter's
 * other calls.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class RecommendListCallback extends ApiCallback {
    public final RecommendSessionPresenterImpl presenter;

    public RecommendListCallback(final RecommendSessionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onFail(ApiException e) {
        // failures are not reported to the view
    }

    @Override
    public void onSuccess(Object response) {
        // The response must already be a List, or the cast throws ClassCastException before the
        // view is reached.
        List list = (List) response;
        presenter.getView().showRecommendList(list);
    }
}
