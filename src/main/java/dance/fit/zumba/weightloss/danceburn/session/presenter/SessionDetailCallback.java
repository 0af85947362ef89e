/*
 * Delivers a parsed SessionDetailBean to SessionDetailPresenter's view through showSessionDetail.
 * A failed request calls showLoadError instead. The subscription is registered with the presenter
 * through addDisposable, like the other presenter-bound callbacks.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class SessionDetailCallback extends HttpCallback<SessionDetailBean> {

    public final SessionDetailPresenter presenter;

    public SessionDetailCallback(SessionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SessionDetailBean t) {
        SessionDetailBean data = t;
        presenter.getView().showSessionDetail(data);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().showLoadError();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
