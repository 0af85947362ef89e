/*
 * Passes a recommended-sessions reply straight to the home view and hands its subscription to the
 * presenter's addDisposable. A failed request changes nothing in the view.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecentBean;

import http.ApiCallback;
import io.reactivex.disposables.Disposable;

public final class RecommendSessionCallback extends ApiCallback<RecentBean> {
    public final HomePresenter presenter;

    public RecommendSessionCallback(HomePresenter bp) {
        this.presenter = bp;
    }

    @Override
    public void onSuccess(RecentBean recommendBean) {
        presenter.getView().showRecommendSessions(recommendBean);
    }

    @Override
    public void onFail(ApiException e) {

    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
