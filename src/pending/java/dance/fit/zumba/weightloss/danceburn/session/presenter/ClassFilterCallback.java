/*
 * Toggles the filter panel of the ClassFilterPresenterImpl view from an API result. Success shows
 * the panel, while failure reports the error through CommonToolsUtils.showApiError and then hides
 * the panel.
 */
package dance.fit.zumba.weightloss.danceburn.session.presenter;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import http.ApiCallback;

public final class ClassFilterCallback extends ApiCallback {
    public final ClassFilterPresenterImpl presenter;

    public ClassFilterCallback(final ClassFilterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(ApiException e) {
        CommonToolsUtils.showApiError(e);
        presenter.getView().hideFilterPanel();
    }

    @Override
    public void onSuccess(Object response) {
        presenter.getView().showFilterPanel();
    }
}
