/*
 * Delivers a RecentBean to ClassFilterPresenter's view through onRecentLoaded. On failure it calls
 * onError, the same error path the filter load uses. The request's Disposable goes to the
 * presenter through addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.RecentBean;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class RecentCallback extends HttpCallback<RecentBean> {

    public final ClassFilterPresenter presenter;

    public RecentCallback(ClassFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RecentBean t) {
        RecentBean data = t;
        presenter.getView().onRecentLoaded(data);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().onError();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
