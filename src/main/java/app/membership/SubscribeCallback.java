/*
 * Handles the server's reply to a subscription for one product and price. On success it stores the
 * super-VIP value in the member preferences, refreshes the guide navigator and reloads the user
 * profile. It then queues a billing config query and sends purchase analytics. On failure it tells
 * the view the purchase was cancelled.
 */
package app.membership;

import com.zhouyou.http.exception.ApiException;

import app.AppContextHolder;

import dance.fit.zumba.weightloss.danceburn.tools.GuideNavigator;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorListenReportManager;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorLevel;

import org.json.JSONObject;

import request.HttpCallback;

import billing.AsyncTaskManager;
import com.android.billingclient.api.GetBillingConfigParams;

public final class SubscribeCallback extends HttpCallback {
    public final PurchasePresenter presenter;
    /**
     * Product id and price are kept only for the analytics call made after success.
     */
    public final String productId;
    public final String price;

    public SubscribeCallback(PurchasePresenter presenter, String productId, String price) {
        this.presenter = presenter;
        this.productId = productId;
        this.price = price;
    }

    @Override
    public final void onFail(ApiException e) {
        this.presenter.getView().onCancel();
    }

    @Override
    public final void onSuccess(Object result) {
        PurchasePresenter presenter = this.presenter;
        String productId = this.productId;
        String price = this.price;
        try {
            // optInt gives 0 when is_super_vip is missing, so a reply without it stores 0.
            int superVip = new JSONObject(((String)result)).optInt("is_super_vip");
            MemberManager.getInstance().setSuperVip(superVip);
            // The same value is also written as order_count; both keys reach disk only through the
            // save below.
            MemberManager.getInstance().editor.putInt("order_count", superVip);
            MemberManager.getInstance().save();
            GuideNavigator.getInstance().refresh();
            presenter.fetchUserDetail();
            AsyncTaskManager taskManager = AsyncTaskManager.getInstance(AppContextHolder.context);
            // The billing manager's follow-up query (the billing config) is queued only when it has a
            // client. Otherwise it is skipped without notice.
            if (taskManager.billingClient != null) {
                // The billing config result is discarded by the empty callback.
                taskManager.runWhenConnected(() -> taskManager.billingClient.getBillingConfigAsync(GetBillingConfigParams.newBuilder().build(), (billingResult, billingConfig) -> { }));
            }
            PurchasePresenter.logPurchaseAnalytics(presenter, productId, price);
        }
        catch(Exception e) {
            // An error at any step above skips the steps after it, including analytics, and is
            // reported as a WARN purchase error under onSubscribeInfoFail.
            e.printStackTrace();
            ErrorListenReportManager.Companion.getInstance();
            ErrorListenReportManager.report(ErrorLevel.WARN, ErrorInfo.createPurchaseError("onSubscribeInfoFail", "onSuccessError:" + e.toString(), ""));
        }
        // Placed outside the try, so the view hears of success on every success reply, even after
        // a caught error.
        presenter.getView().onPurchaseSuccess();
    }
}
