/*
 * Handles the reply to a price-report request. Its subscription is handed to the presenter's
 * addDisposable, failures are ignored, and success stores a flag in the common cache.
 */
package pay.presenter;

import com.zhouyou.http.exception.ApiException;

import app.boot.App;

import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;

import http.ApiCallback;

import io.reactivex.disposables.Disposable;

public final class PriceReportCallback extends ApiCallback {
   public final PurchasePresenter presenter;

   public PriceReportCallback(PurchasePresenter presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public void doOnSubscribe(Disposable disposable) {
      this.presenter.addDisposable(disposable);
   }

   @Override
   public void onFail(ApiException e) {
   }

   @Override
   public void onSuccess(Object t) {
      CommonCacheManager manager = CommonCacheManager.getInstance();
      manager.getClass();
      // The key carries the app version name, so version 2.1 writes is_price_report_2.1 and each
      // version has its own flag.
      String key = "is_price_report_" + CommonToolsUtils.getAppVersionName(App.instance);
      manager.editor.putBoolean(key, true);
      manager.save();
   }
}
