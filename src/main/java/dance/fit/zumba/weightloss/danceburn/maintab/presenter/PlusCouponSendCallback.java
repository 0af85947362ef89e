/*
 * Converts the result of a coupon-send request into a success or failure call on the
 * PlusCouponPresenter's view.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import org.jetbrains.annotations.Nullable;

import network.HttpCallback;

public final class PlusCouponSendCallback extends HttpCallback {

    public final PlusCouponPresenter presenter;

    public PlusCouponSendCallback(PlusCouponPresenter plusCouponPresenter) {
        this.presenter = plusCouponPresenter;
    }

    @Override
    public final void onFail(@Nullable ApiException e) {
        // The view hears of the failure before the error reaches the shared handler. The parameter
        // is annotated as possibly null.
        this.presenter.getView().hideLoading();
        CommonToolsUtils.handleApiException(e);
    }

    @Override
    public final void onSuccess(Object obj) {
        String result = (String) obj;
        this.presenter.getView().showError(); // reloads the detail, which shows the sent email and hides the loading

    }
}
