/*
 * Handles the independent purchase config response. When the body parses into InAppPurchaseConfig,
 * it caches the raw body, maps each new-purchase sku to its H5 subscribe URL, and preloads those
 * product ids together with the redeem product's id.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.GsonUtil;

import app.AppContextHolder;
import billing.ProductPreloader;
import callback.HttpCallback;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import java.util.ArrayList;
import java.util.List;

public final class IndependentConfigCallback extends HttpCallback {

    @Override
    public void onSuccess(Object o) {
        String response = (String) o;
        try {
            // If parsing yields null, nothing is cached or preloaded; any exception thrown during
            // handling is printed and ends it.
            InAppPurchaseConfig mBean = GsonUtil.parseJson(response, InAppPurchaseConfig.class);
            if (mBean != null) {
                // The raw response, not the bean, is what gets cached; it is staged here and
                // written by the apply below.
                PurchaseManager.getInstance().editor.putString("new_in_app_purchase_config", response);
                List<String> skuList = new ArrayList<>();
                if (mBean.getNewPurchaseConfig() != null) {
                    List<PurchaseBean> purchaseBeans = mBean.getNewPurchaseConfig().getSkuList();
                    for(int i = 0; i < purchaseBeans.size(); i++){
                        String productId = purchaseBeans.get(i).getProductId();
                        String h5Url = purchaseBeans.get(i).getH5SubscribeUrl();
                        skuList.add(productId);
                        PurchaseManager.getInstance().putH5SubscribeUrl(productId, h5Url);
                    }
                }
                if (mBean.getRedeemConfig() != null) {
                    // The redeem product id is preloaded but not mapped to an H5 URL.
                    skuList.add(mBean.getRedeemConfig().getProductId());
                }

                PurchaseManager.getInstance().editor.apply();

                // An empty list, for example when neither sub-config is present, skips the preload
                // call.
                if (skuList.size() > 0) {
                    ProductPreloader.getInstance().preloadProducts(AppContextHolder.context,skuList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(ApiException e) {
    }
}
