/*
 * On a successful response whose body is a string, asks CoachRecommendDetailPresenter's view to
 * refresh the coach detail. On failure it shows the exception message as a toast and changes no
 * view state. Its doOnSubscribe does nothing, so the request is not added to the presenter.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

import toast.ToastUtils;

public final class CoachDetailRefreshCallback extends HttpCallback {

    public final CoachRecommendDetailPresenter presenter;
    public CoachDetailRefreshCallback(CoachRecommendDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        String data = (String) t;
        presenter.getView().refreshCoachDetail();
    }

    @Override
    public void onFail(ApiException e) {
        ToastUtils.show(e.getMessage());
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {

    }
}
