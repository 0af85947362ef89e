/*
 * Passes a CoachRecommendBean from an API call to the ClassRecommendDetailPresenterImpl view as
 * its recommendation detail, and asks the view to show the detail error on failure. The
 * subscription is added to the presenter's disposables.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.CoachRecommendBean;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class ClassRecommendCoachCallback extends ApiCallback {
    public final ClassRecommendDetailPresenterImpl presenter;

    public ClassRecommendCoachCallback(final ClassRecommendDetailPresenterImpl presenter) {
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
        // The cast requires the response to be a CoachRecommendBean; the same bean type feeds
        // showCoachDetail in CoachRecommendDetailCallback.
        CoachRecommendBean bean = (CoachRecommendBean) response;
        presenter.getView().showRecommendDetail(bean);
    }
}
