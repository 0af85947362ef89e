/*
 * Wraps one shared billing client and routes every billing step through runWhenConnected, which
 * runs a task at once when the connected flag is set and otherwise wraps it in a RunnableTask and
 * passes it to the client. The same object is registered as the client's purchase listener.
 * onPurchasesUpdated queues an acknowledge task for each unacknowledged purchase, picking the
 * subscription or in-app kind from the shared skuType field, and then reports to purchaseListener.
 * Callers must set skuType and purchaseListener before a result arrives, since both are read then.
 */
package billing;

import android.content.Context;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.PendingPurchasesParams;

import dance.fit.zumba.weightloss.danceburn.pay.google.GoogleConnectFailListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.ProductDetailsResponseListener;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public final class AsyncTaskManager implements PurchasesUpdatedListener {
    public GoogleConnectFailListener connectFailListener;

    /**
     * Shared instance; once it is set, getInstance ignores the Context it is given and returns
     * this object.
     */
    public static AsyncTaskManager instance;

    public boolean connected = false; // 连接标记位
    public final BillingClient billingClient; // 提供查询商品信息和支付接口
    /**
     * A value of "subs" makes onPurchasesUpdated queue SubsAcknowledgeTask, and any other value
     * makes it queue InAppAcknowledgeTask; launchPurchaseFlow overwrites it before each purchase.
     */
    public String skuType = "subs"; // 商品类型
    /**
     * Cast to SkuPurchasesUpdatedListener on every use, so any other type stored here fails with
     * ClassCastException; when it is null, results are dropped after acknowledgement is queued.
     */
    public Object purchaseListener = null; // 支付回调监听

    public static AsyncTaskManager getInstance(Context mPaymentsClientContext) {
        if (instance == null) {
            synchronized (AsyncTaskManager.class) {
                if (instance == null) {
                    instance = new AsyncTaskManager(mPaymentsClientContext);
                }
            }
        }
        return instance;
    }

    public AsyncTaskManager(Context context) {
        /*
         * builder：购买状态监听的封装
         * BillingClient：谷歌支付提供实时服务的客户端入口。通过 BillingClientBuilder 进行实例化，它提供了谷歌支付所需的所有方法。它封装了谷歌支付和应用程序之间的交互
         */
        billingClient = BillingClient.newBuilder(context).setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }

    /**
     * 连接成功后再执行相关操作
     * @param runnable 连接成功后执行的任务
     */
    public void runWhenConnected(Runnable runnable) {
        // When the flag is not set, the task does not run here, so a caller cannot assume it has
        // run when this method returns.
        if (connected) {
            runnable.run();
        } else if (billingClient != null) {
            billingClient.startConnection(new RunnableTask(this, runnable));
        }
    }

    /**
     * 刷新支付
     * @param billingResult 支付结果
     * @param purchases 购买列表
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Logger.tag("onPurchasesUpdated").print(billingResult + "===" + purchases + "===" + skuType);
        // Code 0 with a non-empty list is the success path; code 0 with a null or empty list falls
        // through to the last branch and reports error code 0.
        if (billingResult.getResponseCode() == 0 && purchases != null && purchases.size()>0) {
            //支付成功
            /*
             * Purchase 中包含此购买的详细信息，例如订单 ID、SKU 和状态。
             */
            for (Purchase purchase:purchases) {
                // Missing fields default to state 1 and acknowledged true, so a purchase without
                // an acknowledged field is skipped; a purchase is queued only when its state is
                // not 4 and it is explicitly unacknowledged.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged()) {
                    // 新购买且尚未确认的商品需要确认
                    if (skuType.equals("subs")) {
                        runWhenConnected(new SubsAcknowledgeTask(this, purchase));
                    } else {
                        runWhenConnected(new InAppAcknowledgeTask(this, purchase));
                    }
                }
            }

            // The listener is told once the acknowledge tasks are queued, not once they finish.
            if (purchaseListener != null) {
                ((SkuPurchasesUpdatedListener) purchaseListener).onPurchasesUpdated(purchases);
            }
        } else if (billingResult.getResponseCode() == 1) { // USER_CANCELED
            if (purchaseListener != null) {
                ((SkuPurchasesUpdatedListener) purchaseListener).onBillingServiceDisconnected();
            }
        } else {
            if (purchaseListener != null) {
                ((SkuPurchasesUpdatedListener) purchaseListener).onBillingError(billingResult.getResponseCode());
            }
        }
    }

    /**
     * 查询商品详情：过滤掉空的商品 ID 后，在连接成功时执行查询。
     */
    public void queryProductDetails(ArrayList list,
                                    String productType,
                                    ProductDetailsResponseListener productDetailsResponseListener) {
        // Empty input returns without calling the listener. Elements are cast to String, and
        // TextUtils.isEmpty drops only null and zero-length ids, so ["a", "", " "] becomes ["a", "
        // "].
        if (list.size() == 0) return;
        ArrayList list1 = new ArrayList();
        for (Object sku : list) {
            if (!TextUtils.isEmpty((String) sku)) {
                list1.add(sku);
            }
        }
        if (list1.size() == 0) return;

        runWhenConnected(new ProductDetailsQueryTask(this, list1, productType, productDetailsResponseListener));
    }
}
