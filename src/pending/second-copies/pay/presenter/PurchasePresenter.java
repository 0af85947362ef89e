/*
 * Drives the purchase flow for the pay screen. It builds request parameters for price reporting
 * and order creation from the locally resolved SKU info. It pre-creates an order on the server and
 * passes the returned order number to the view to start payment. It also refreshes user details
 * and reports yearly subscriptions to Firebase Analytics. Request subscriptions go to
 * addDisposable so they are held by the presenter.
 */
package pay.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;

import app.boot.App;
import app.log.Logger;
import app.util.NumberParser;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.contract.PurchaseContract;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoFactory;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import http.ApiCallback;
import http.CommonRequestParams;

import io.reactivex.disposables.Disposable;

import kotlin.collections.y_2;

import mvp.BasePresenter;

import org.json.JSONObject;

import pay.model.PurchaseModel;

public final class PurchasePresenter extends BasePresenter<PurchaseContract.IView> implements PurchaseContract.IPresenter {
   public final PurchaseModel model = new PurchaseModel();

   // Reports a yearly subscription once per period of the product.
   public static void trackPurchaseAnalytics(PurchasePresenter presenter, String productId,
         String price) {
      try {
         // A null or empty price skips all reporting.
         if (!TextUtils.isEmpty(price)) {
            Logger.log("firebaseAnalytics：" + price + "--------");
            NewSkuInfo skuInfo = SkuInfoFactory.getSkuInfo(productId, "");
            switch (skuInfo.getType()) {
               case YEAR:
                  // Sends one identical event per period, so a period of 3 sends three events and
                  // a period of 0 or less sends none.
                  for (int i = 0; i < skuInfo.getPeriod(); i++) {
                     Bundle bundle = new Bundle();
                     // The dollar sign is stripped before parsing, so "$59.99" becomes 59.99, with
                     // 0 passed as the fallback value; the currency is always recorded as USD.
                     bundle.putFloat("value", NumberParser.parseFloatOr(price.replace("$", ""), 0.0F));
                     bundle.putString("currency", "USD");
                     FirebaseAnalytics.getInstance(App.instance).a(bundle, "IAP_Subscription_1year");
                     y_2.d("9fxzrw");
                     Logger.log("IAP_Subscription_1year, price: " + price);
                  }
                  break;
               default:
                  break;
            }
         }
      } catch (Exception e) {
         // Any exception from the SKU lookup or analytics is printed and swallowed rather than
         // thrown to the caller.
         e.printStackTrace();
      }

   }

   /**
    * product_id and sourceInfo are always set. amount and currency are added only when the SKU's
    * local info was resolved, and the currency comes from the purchase manager rather than the
    * SKU.
    */
   public static HttpParams buildPriceParams(String productId, String productType) {
      NewSkuInfo skuInfo = SkuInfoFactory.getSkuInfo(productId, productType);
      HttpParams params = new HttpParams();
      params.put("product_id", productId);
      if (skuInfo.isLocalSuccess()) {
         params.put("amount", skuInfo.getPrice());
         String currency = PurchaseManager.getInstance().getCurrencyCode();
         params.put("currency", currency);
      }

      String sourceInfo = SourceReferUtils.getSourceInfo();
      params.put("sourceInfo", sourceInfo);
      return params;
   }

   /**
    * Works like buildPriceParams but also adds the pre-order number, order number and receipt
    * without any condition.
    */
   public static HttpParams buildOrderParams(String productId, String productType,
         String preOrderNo, String orderNo, String receipt) {
      NewSkuInfo skuInfo = SkuInfoFactory.getSkuInfo(productId, productType);
      HttpParams params = new HttpParams();
      params.put("product_id", productId);
      params.put("pre_order_no", preOrderNo);
      params.put("order_no", orderNo);
      params.put("receipt", receipt);
      if (skuInfo.isLocalSuccess()) {
         params.put("amount", skuInfo.getPrice());
         String currency = PurchaseManager.getInstance().getCurrencyCode();
         params.put("currency", currency);
      }

      String sourceInfo = SourceReferUtils.getSourceInfo();
      params.put("sourceInfo", sourceInfo);
      return params;
   }

   /**
    * Sends a GET to user/detail with no parameters. The profile is saved in UserDetailCallback's
    * onMerge, because its success hook does nothing.
    */
   public final void fetchUserDetail() {
      UserDetailCallback callback = new UserDetailCallback();
      HttpParams params = new HttpParams();
      model.getClass();
      ((GetRequest) EasyHttp.get("user/detail").params(params)).execute(null, callback);
   }

   public final void createOrder(HttpParams params, Purchase purchase) {
      CommonRequestParams.applyCommonParams();
      ApiCallback callback = new ApiCallback() {
         @Override
         public void onSuccess(Object t) {
            try {
               // The response must be a JSON string. A failed cast or parse is caught, so no
               // payment starts.
               JSONObject jsonObj = new JSONObject((String) t);
               String orderNo = jsonObj.optString("order_no");
               // optString yields an empty string when order_no is missing, and payment is still
               // started with it.
               getView().startPay(orderNo, purchase);
            } catch (Exception e) {
               e.printStackTrace();
            }

         }

         @Override
         public void onFail(ApiException e) {
            getView().showLoading();
         }

         @Override
         public void doOnSubscribe(Disposable disposable) {
            addDisposable(disposable);
         }
      };
      EasyHttp.post("subscribe/preCreateOrder").params(params).openTheRetry().execute(null, callback);
   }
}
