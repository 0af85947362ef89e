/*
 * Reports the outcome of completing a Plus purchase to PlusPurchasePresenter's view. Success calls
 * onPurchaseCompleteSuccess without reading the response body. Failure calls
 * onPurchaseCompleteFail and then shows the API error.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import http.ApiCallback;

import org.jetbrains.annotations.Nullable;

public final class PlusPurchaseCallback2 extends ApiCallback {
    public final PlusPurchasePresenter presenter;

    public PlusPurchaseCallback2(PlusPurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(@Nullable ApiException e) {
        // The view hears of the failure first, before the error message is shown.
        presenter.getView().onPurchaseCompleteFail();
        CommonToolsUtils.showApiError(e);
    }

    @Override
    public void onSuccess(String s) {
        presenter.getView().onPurchaseCompleteSuccess();
    }
}
