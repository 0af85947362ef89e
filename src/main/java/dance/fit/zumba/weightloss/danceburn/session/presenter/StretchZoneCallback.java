/*
 * Receives the stretch-zone list response for StretchAreaPresenter. It registers its subscription
 * with the presenter, so the request is disposed along with it, and it passes the categories to
 * the view on success.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.YogaSessionBeanRes;

import http.HttpCallback;

import io.reactivex.disposables.Disposable;

/**
 * Hands the stretch zone's categories to the view; a failure leaves the grid as it was.
 */
public final class StretchZoneCallback extends HttpCallback<YogaSessionBeanRes> {
    public final StretchAreaPresenter presenter;

    public StretchZoneCallback(StretchAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onFail(ApiException e) {
    }

    @Override
    public void onSuccess(YogaSessionBeanRes res) {
        // getView() is used without a null check, so the presenter must still hold its view when
        // the response arrives.
        presenter.getView().onYogaSessionsLoaded(res.getCategory());
    }
}
