/*
 * Passes a CoachRecommendBean from an API call to the CoachRecommendDetailPresenterImpl view
 * through showCoachDetail, and calls showDetailError on failure. The subscription is added to the
 * presenter's disposables so it can be disposed along with the presenter's other calls.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.CoachRecommendBean;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class CoachRecommendDetailCallback extends ApiCallback {
    public final CoachRecommendDetailPresenterImpl presenter;

    public CoachRecommendDetailCallback(final CoachRecommendDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void doOnSubscribe(Disposable d) {
        presenter.addDisposable(d);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.getView().showDetailError();
    }

    @Override
    public void onSuccess(Object response) {
        // Any response that is not a CoachRecommendBean throws ClassCastException here, before the
        // view is updated.
        CoachRecommendBean bean = (CoachRecommendBean) response;
        presenter.getView().showCoachDetail(bean);
    }
}
