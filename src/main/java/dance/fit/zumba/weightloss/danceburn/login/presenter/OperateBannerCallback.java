/*
 * Passes a successful operate-banner response to the presenter's view as a string. Failures are
 * ignored, so the view hears nothing in that case.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;

import callback.HttpCallback;

public final class OperateBannerCallback extends HttpCallback {

    public final OperateBannerPresenter presenter;

    public OperateBannerCallback(OperateBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The body must be a String; any other type throws here.
        String response = (String) o;
        presenter.getView().onOperateBannerLoaded(response);
    }

    @Override
    public void onFail(ApiException e) {
    }
}
