/*
 * Handles a coach recommendation response for ClassRecommendDetailPresenter. A parsed
 * CoachRecommendBean goes to the view's showCoachDetail, and a failure calls showDetailLoading.
 * The subscription is registered with the presenter through addDisposable.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.session.bean.CoachRecommendBean;

import io.reactivex.disposables.Disposable;

import network.HttpCallback;

public final class ClassRecommendCallback extends HttpCallback<CoachRecommendBean> {

    public final ClassRecommendDetailPresenter presenter;

    public ClassRecommendCallback(ClassRecommendDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CoachRecommendBean t) {
        CoachRecommendBean data = t;
        presenter.getView().showCoachDetail(data);
    }

    @Override
    public void onFail(ApiException e) {
        // On failure the view shows its loading state, not an error state.
        presenter.getView().showDetailLoading();
    }

    @Override
    public void doOnSubscribe(Disposable disposable) {
        presenter.addDisposable(disposable);
    }
}
