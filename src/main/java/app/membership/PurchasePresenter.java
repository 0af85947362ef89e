/*
 * Drives the server side of a store purchase for the purchase screen. createPreOrder posts the
 * order parameters and hands the returned order number, with the store purchase, to the view's
 * startPay, or calls onFailed. fetchUserDetail reloads the user profile and saves it while the
 * response is merged. The static helpers build request parameters from a product id and its
 * displayed price, and send the yearly-subscription analytics events.
 */
package app.membership;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.GetRequest;

import app.AppContextHolder;

import dance.fit.zumba.weightloss.danceburn.pay.google.bean.NewSkuInfo;
import dance.fit.zumba.weightloss.danceburn.pay.google.contract.PurchaseContract;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SkuInfoHelper;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;
import dance.fit.zumba.weightloss.danceburn.tools.UserInfoSaver;

import io.reactivex.disposables.Disposable;

import logging.Logger;

import mvp.BasePresenter;

import org.json.JSONObject;

import utils.NumberParser;

import pay.model.PurchaseModel;

import request.HttpCallback;
import http.CommonRequestParams;

public final class PurchasePresenter extends BasePresenter<PurchaseContract.IView> implements PurchaseContract.IPresenter {
    /**
     * The model declares no members; the presenter builds and sends its requests itself with
     * EasyHttp.
     */
    public final PurchaseModel model = new PurchaseModel();

    /**
     * Callback for user/detail where all the work happens in onMerge, which parses and saves the
     * profile; success, failure and subscription are left empty.
     */
    public static final class UserDetailCallback extends HttpCallback {
        UserDetailCallback() {

        }

        @Override
        public final void doOnSubscribe(Disposable disposable) {
        }

        @Override
        public final void onFail(ApiException e) {

        }

        @Override
        public final Object onMerge(Object obj) {
            // A parse or save error is printed and swallowed, and the raw string is still returned
            // unchanged, so the request chain carries on.
            try {
                JSONObject jSONObject = new JSONObject(((String)obj));
                UserInfoSaver.getInstance().getClass();
                UserInfoSaver.saveUserInfo(jSONObject, false);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            return ((String)obj);
        }

        @Override
        public final void onSuccess(Object result) {
        }
    }

    /**
     * Sends analytics only for YEAR products; other types fall into the empty default. A null or
     * empty price sends nothing. Any exception on the way is printed and swallowed.
     */
    public static void logPurchaseAnalytics(PurchasePresenter presenter, String productId, String price) {
        try {
            if(!TextUtils.isEmpty(price)) {
                Logger.log("firebaseAnalytics：" + price + "--------");
                // Parsed with an empty price, so only the type and period taken from the product
                // id matter here.
                NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(productId, "");
                switch(skuInfo.getType()) {
                    case YEAR: {
                        // One Firebase event and one Adjust event are sent for each period, so a
                        // product with period 2 logs each event twice.
                        for(int i = 0; i < skuInfo.getPeriod(); ++i) {
                            Bundle bundle = new Bundle();
                            // The dollar sign is stripped before parsing, with 0.0 as the
                            // fallback; for example "$59.99" becomes 59.99.
                            bundle.putFloat("value", NumberParser.parseFloat(price.replace("$", ""), 0.0f));
                            bundle.putString("currency", "USD");
                            FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("IAP_Subscription_1year", bundle);
                            Adjust.trackEvent(new AdjustEvent("EVENT_TOKEN_PLACEHOLDER"));
                            Logger.log("IAP_Subscription_1year, price: " + price);
                        }
                        break;
                    }
                    default: {
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the receipt upload parameters: the product, both order numbers and the store receipt,
     * plus amount and currency when the displayed price parses locally, with the source info added
     * last.
     */
    public static HttpParams buildReceiptParams(String productId, String skuPrice, String preOrderNo, String orderNo, String receipt) {
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(productId, skuPrice);
        HttpParams params = new HttpParams();
        params.put("product_id", productId);
        params.put("pre_order_no", preOrderNo);
        params.put("order_no", orderNo);
        params.put("receipt", receipt);
        // If local parsing failed, the server gets no amount or currency for this product.
        if(skuInfo.isLocalSuccess()) {
            params.put("amount", skuInfo.getPrice());
            params.put("currency", PurchaseManager.getInstance().getCurrencyCode());
        }
        params.put("sourceInfo", SourceReferUtils.getSourceInfo());
        return params;
    }

    /**
     * Same as the receipt builder but without order numbers or receipt, for requests that only
     * name the product.
     */
    public static HttpParams buildSkuParams(String productId, String skuPrice) {
        NewSkuInfo skuInfo = SkuInfoHelper.parseSkuInfo(productId, skuPrice);
        HttpParams params = new HttpParams();
        params.put("product_id", productId);
        if(skuInfo.isLocalSuccess()) {
            params.put("amount", skuInfo.getPrice());
            params.put("currency", PurchaseManager.getInstance().getCurrencyCode());
        }
        params.put("sourceInfo", SourceReferUtils.getSourceInfo());
        return params;
    }

    public final void createPreOrder(HttpParams params, Purchase purchase) {
        CommonRequestParams.applyCommonParams();
        HttpCallback callback = new HttpCallback() {
            @Override
            public final void doOnSubscribe(Disposable disposable) {
                PurchasePresenter.this.addDisposable(disposable);
            }

            @Override
            public final void onFail(ApiException e) {
                // Any request failure reaches the view only as onFailed, with no error detail.
                PurchasePresenter.this.getView().onFailed();
            }

            @Override
            public final void onSuccess(Object result) {
                try {
                    // A missing order_no gives an empty string from optString, and that still goes
                    // to startPay. Only malformed JSON or a non-String result skips the call, and
                    // then the view is told nothing.
                    PurchasePresenter.this.getView().startPay(new JSONObject(((String)result)).optString("order_no"), purchase);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        };
        this.model.getClass();
        EasyHttp.post("subscribe/preCreateOrder").params(params).openTheRetry().execute(null, callback);
    }

    /**
     * Sends the profile request with empty parameters. Its subscription is not added to the
     * presenter's disposables, because UserDetailCallback.doOnSubscribe is empty.
     */
    public final void fetchUserDetail() {
        UserDetailCallback userDetailCallback = new UserDetailCallback();
        HttpParams params = new HttpParams();
        this.model.getClass();
        ((GetRequest)EasyHttp.get("user/detail").params(params)).execute(null, userDetailCallback);
    }
}
