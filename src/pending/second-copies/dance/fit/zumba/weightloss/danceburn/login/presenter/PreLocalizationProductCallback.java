/*
 * Preloads every product id from the pre-localization response, which is parsed as a JSON array of
 * PurchaseBean entries. Nothing is cached, and failures are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.exception.ApiException;

import app.AppContextHolder;
import billing.ProductPreloader;
import callback.HttpCallback;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PreLocalizationProductCallback extends HttpCallback {

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        List<String> skuList = new ArrayList<>();
        // A null body skips everything. Ids are collected as parsed, so an entry without a product
        // id adds null, and an empty array skips the preload.
        if (response != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<PurchaseBean>>() {
            }.getType();
            List<PurchaseBean> purchaseBeans = gson.fromJson(response, type);
            for(int i = 0; i < purchaseBeans.size(); i++){
                String productId = purchaseBeans.get(i).getProductId();
                skuList.add(productId);
            }
            if (skuList.size() > 0) {
                ProductPreloader.getInstance().preloadProducts(AppContextHolder.context,skuList);
            }
        }
    }

    @Override
    public void onFail(ApiException e) {
    }
}
