/*
 * Tells the CoachRecommendDetailPresenterImpl view to update its follow state on success, and
 * shows the failure message as a toast.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

import util.ToastUtils;

public final class CoachRecommendFeedbackCallback extends ApiCallback {
    public final CoachRecommendDetailPresenterImpl presenter;

    public CoachRecommendFeedbackCallback(final CoachRecommendDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Left empty, so this subscription is never added to the presenter's disposables, unlike the
     * sibling detail and start callbacks.
     */
    @Override
    public void doOnSubscribe(Disposable d) {
    }

    @Override
    public void onFail(ApiException e) {
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().updateFollowState();
    }
}
