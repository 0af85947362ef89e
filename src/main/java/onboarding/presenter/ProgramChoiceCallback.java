/*
 * Handles a string reply for an ObPresenter. Failure returns the view to its content state;
 * success posts event 1015 on RxEventBus, then shows the empty state.
 */
package onboarding.presenter;

import com.zhouyou.http.exception.ApiException;

import bus.RxEventBus;

import callback.HttpCallback;

public final class ProgramChoiceCallback extends HttpCallback<String> {

    public final ObPresenter presenter;

    public ProgramChoiceCallback(ObPresenter obPresenter) {
        this.presenter = obPresenter;
    }

    @Override // callback.HttpCallback
    public final void onFail(ApiException apiException) {
        this.presenter.getView().showContent();
    }

    @Override // callback.HttpCallback
    public final void onSuccess(String str) {
        RxEventBus.getInstance().onNext(1015);
        this.presenter.getView().showEmpty();
    }
}
