package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import dance.fit.zumba.weightloss.danceburn.pay.google.SkuPurchasesUpdatedListener;

/**
 * Connects the billing client and then runs the waiting task. When the store can't be reached
 * while a purchase is being started (connectFailListener set), the purchase hears the failure.
 */
public final class RunnableTask implements BillingClientStateListener {
    public final AsyncTaskManager manager;
    public final Runnable task;

    public RunnableTask(AsyncTaskManager manager, Runnable task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            manager.connected = true;
            task.run();
        } else {
            manager.connected = false;
            fail(billingResult.getResponseCode());
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        manager.connected = false;
        fail(-1);
    }

    private void fail(int code) {
        if (manager.connectFailListener != null && manager.purchaseListener != null) {
            ((SkuPurchasesUpdatedListener) manager.purchaseListener).onBillingError(code);
        }
    }
}
