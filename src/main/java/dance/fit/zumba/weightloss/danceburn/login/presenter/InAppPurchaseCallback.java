/*
 * Handles the independent in-app purchase config response. It parses the response into
 * InAppPurchaseConfig and stores the raw JSON on the PurchaseManager editor, registering fallback
 * h5 urls for the new-purchase skus. It then queries Google billing product details for those skus
 * and the redeem product; request failures are ignored.
 */
package dance.fit.zumba.weightloss.danceburn.login.presenter;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.GsonUtil;

import app.boot.App;
import app.billing.GoogleBillingHelper;
import dance.fit.zumba.weightloss.danceburn.maintab.bean.InAppPurchaseConfig;
import dance.fit.zumba.weightloss.danceburn.pay.google.bean.PurchaseBean;
import dance.fit.zumba.weightloss.danceburn.tools.PurchaseManager;

import http.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public final class InAppPurchaseCallback extends ApiCallback {
    public InAppPurchaseCallback() {

    }

    @Override
    public void onSuccess(Object obj) {
        String json = (String) obj;
        try {
            InAppPurchaseConfig iapConfig = GsonUtil.parseJson(json, InAppPurchaseConfig.class);
            if(iapConfig != null)
            {
                // The raw response is stored only after it parses into a non-null config, and this
                // put is committed by the editor.apply below.
                PurchaseManager.getInstance().editor.putString("new_in_app_purchase_config", json);
                ArrayList<String> productIdList = new ArrayList<>();
                if(iapConfig.getNewPurchaseConfig() != null)
                {
                    List<PurchaseBean> skuList = iapConfig.getNewPurchaseConfig().getSkuList();
                    // Each new-purchase sku adds its product id and registers its h5 subscribe url
                    // as the fallback; the redeem product id is added without any url.
                    for (int i = 0; i < skuList.size(); i++) {
                        String productId = skuList.get(i).getProductId();
                        String h5Url = skuList.get(i).getH5SubscribeUrl();
                        productIdList.add(productId);
                        PurchaseManager.getInstance().setPayErrorH5BuyUrl(productId, h5Url);
                    }
                }
                if(iapConfig.getRedeemConfig() != null)
                {
                    String redeemProductId = iapConfig.getRedeemConfig().getProductId();
                    productIdList.add(redeemProductId);
                }

                //提交所有修改的数据
                PurchaseManager.getInstance().editor.apply();

                // The billing query is skipped when neither section supplied an id.
                if(productIdList.size() > 0)
                {
                    GoogleBillingHelper.getInstance().queryProductDetails(App.instance, productIdList);
                }
            }
        } catch (Exception exception) {
            // Any exception stops processing at that point, skipping the apply and the billing
            // query.
            exception.printStackTrace();
        }
    }

    @Override
    public void onFail(ApiException exception) {
    }
}
