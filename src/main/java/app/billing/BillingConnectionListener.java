/*
 * Receives connection outcomes for PurchaseManager2.executeWhenReady. On success it sets the
 * shared connected flag and runs the queued task. On failure or disconnect it clears the flag,
 * shows a generic error toast and reports an error code to the listener in connectFailListener, if
 * one is set. The queued task is dropped when setup fails.
 */
package app.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;

import v4.ToastUtils;

import logging.Logger;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final PurchaseManager2 manager;
    public final Runnable pendingTask;

    public BillingConnectionListener(PurchaseManager2 manager, Runnable pendingTask) {
        this.manager = manager;
        this.pendingTask = pendingTask;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        Logger.tag("InAppBuy").log("onBillingServiceDisconnected fail");
        // Clearing the flag makes the next executeWhenReady call start a new connection instead of
        // running its task at once.
        manager.connected = false;
        GoogleBillingHelper.ConnectFailHolder connectFailHolder = manager.connectFailListener;
        if (connectFailHolder != null) {
            ToastUtils.show(R.string.error_common);
            ((SkuPurchasesUpdatedListener) connectFailHolder.listener).onBillingError(99);
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Code 0 is the library's OK response. The flag is set before the task runs, so any
        // executeWhenReady call made inside the task runs directly.
        if (billingResult.getResponseCode() == 0) {
            manager.connected = true;
            pendingTask.run();
            Logger.tag("InAppBuy").log("onBillingSetupFinished OK");
        } else {
            Logger.tag("InAppBuy").log("onBillingSetupFinished fail");
            manager.connected = false;
            GoogleBillingHelper.ConnectFailHolder connectFailHolder = manager.connectFailListener;
            if (connectFailHolder != null) {
                int errorCode = billingResult.getResponseCode();
                ToastUtils.show(R.string.error_common);
                ((SkuPurchasesUpdatedListener) connectFailHolder.listener).onBillingError(errorCode);
            }
        }
    }
}
