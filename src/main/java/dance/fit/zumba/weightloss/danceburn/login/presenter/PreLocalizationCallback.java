/*
 * Reads the pre-localization product response as a JSON list of PurchaseBean and asks
 * GoogleBillingHelper for product details of every listed product id; a null body and request
 * failures are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import app.boot.App;
import app.billing.GoogleBillingHelper;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

import http.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public final class PreLocalizationCallback extends ApiCallback {
    public PreLocalizationCallback() {

    }

    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        ArrayList<String> productIdList = new ArrayList<>();
        if(json != null) {
            // The TypeToken keeps the generic List<PurchaseBean> type, so Gson builds bean
            // instances rather than plain maps.
            List<PurchaseBean> purchaseList = new Gson().fromJson(json, new TypeToken<List<PurchaseBean>>() {
            }.getType());
            for (int i = 0; i < purchaseList.size(); i++) {
                String productId = purchaseList.get(i).getProductId();
                productIdList.add(productId);
            }

            // An empty product list skips the billing query.
            if (productIdList.size() > 0) {
                GoogleBillingHelper.getInstance().queryProductDetails(App.instance, productIdList);
            }
        }
    }

    @Override
    public void onFail(ApiException exception) {
    }
}
