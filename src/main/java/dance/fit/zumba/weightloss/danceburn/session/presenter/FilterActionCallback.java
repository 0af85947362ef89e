/*
 * Handles a response whose body is a string, for ClassFilterPresenter. Success calls the view's
 * onHideSuccess. Failure first passes the exception to CommonToolsUtils.handleError and then calls
 * onError. No doOnSubscribe override is given here.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import network.HttpCallback;

public final class FilterActionCallback extends HttpCallback {

    public final ClassFilterPresenter presenter;

    public FilterActionCallback(ClassFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        String data = (String) t;
        presenter.getView().onHideSuccess();
    }

    @Override
    public void onFail(ApiException e) {
        CommonToolsUtils.handleError(e);
        presenter.getView().onError();
    }
}
