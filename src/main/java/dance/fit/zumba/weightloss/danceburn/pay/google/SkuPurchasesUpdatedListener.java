package dance.fit.zumba.weightloss.danceburn.pay.google;

import java.util.List;

/**
 * 监听支付流程回调接口
 */

public interface SkuPurchasesUpdatedListener {

    /**
     * 购买结果更新回调
     *
     * @param purchases 购买列表
     */
    void onPurchasesUpdated(List<com.android.billingclient.api.Purchase> purchases);

    /**
     * 支付出错回调，具体业务由调用者处理
     *
     * @param errorCode 错误码
     */
    void onBillingError(int errorCode);

    /**
     * 与支付服务断开连接时回调
     */
    void onBillingServiceDisconnected();
}
