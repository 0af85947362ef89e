/*
 * Handles the reply to a price report request for the purchase presenter. Its subscription is
 * added to the presenter's disposables, so it is tracked with the presenter's other requests. On
 * success the current app version is marked as reported in the common cache. On failure nothing
 * happens, so the flag stays unset.
 */
package app.membership;

import com.zhouyou.http.exception.ApiException;

import app.AppContextHolder;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import io.reactivex.disposables.Disposable;

import request.HttpCallback;

public final class PriceReportCallback extends HttpCallback {
    public final PurchasePresenter presenter;

    public PriceReportCallback(PurchasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void doOnSubscribe(Disposable disposable) {
        this.presenter.addDisposable(disposable);
    }

    @Override
    public final void onFail(ApiException e) {
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast without a check, so a non-String result throws before the flag is
        // written.
        String s = (String)result;
        CommonCacheManager cacheManager = CommonCacheManager.getInstance();
        cacheManager.getClass();
        // The key is built per app version, as CurrencyReportConsumer reads it: is_price_report_<versionName>.
        cacheManager.editor.putBoolean("is_price_report_" + CommonToolsUtils.getAppVersionName(AppContextHolder.context), true);
        // The flag is only persisted once save() runs after the put.
        cacheManager.save();
    }
}
