/*
 * Typed ApiCallback that receives a YogaSessionBeanRes and passes its category data to the view of
 * StretchAreaPresenterImpl. The subscription is tracked by the presenter, and a failure leaves the
 * view unchanged.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.YogaSessionBeanRes;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class StretchAreaCallback extends ApiCallback<YogaSessionBeanRes> {
    public final StretchAreaPresenterImpl presenter;

    public StretchAreaCallback(final StretchAreaPresenterImpl presenter) {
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
    public void onSuccess(YogaSessionBeanRes res) {
        // Only getCategory() is forwarded, so the rest of the response never reaches the view.
        presenter.getView().showCategories(res.getCategory());
    }
}
