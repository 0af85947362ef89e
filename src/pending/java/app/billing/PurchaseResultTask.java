/*
 * Ends a purchase attempt on the activity according to a result code. Code 7 marks the user as
 * super VIP and saves it. Any other code runs the failure handlers and reports a warning with the
 * page type and report info.
 */
package app.billing;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.BasePurchaseActivity;
import dance.fit.zumba.weightloss.danceburn.tools.UserPreferences;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorLevel;
import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.ErrorListenReportManager;

import dance.fit.zumba.weightloss.danceburn.tools.errorlisten.bean.ErrorInfo;

/**
 * 根据错误码处理购买结果
 */
public final class PurchaseResultTask implements Runnable {
    public final BasePurchaseActivity activity;
    public final int errorCode;

    public PurchaseResultTask(BasePurchaseActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        BasePurchaseActivity purchaseActivity = activity;
        // This runs before either branch, for every code.
        purchaseActivity.onPurchaseResult();
        int code = this.errorCode;
        if (code == 7) {
            UserPreferences.getInstance().setSuperVip(1);
            UserPreferences.getInstance().save();
            purchaseActivity.onVipGranted();
        } else {
            purchaseActivity.purchaseSucceeded = false;
            EventTracker.trackPaymentFailed(code);
            purchaseActivity.handlePurchaseFailure();
            ErrorListenReportManager.Companion.getInstance();
            ErrorListenReportManager.report(ErrorLevel.WARN,
                    ErrorInfo.createPurchaseError("onPurchaseFailed-errorCode：" + code,
                    "payPageType:" + purchaseActivity.getPayPageType(), purchaseActivity.reportInfo));
            purchaseActivity.purchaseFailed = true;
            purchaseActivity.afterPurchaseFailure();
        }
        // Clearing connectFailListener on the shared PurchaseManager2 stops later connection
        // failures from toasting and reporting to this activity. The context matters only if the
        // singleton does not exist yet.
        PurchaseManager2.getInstance(purchaseActivity).connectFailListener = null;
    }
}
