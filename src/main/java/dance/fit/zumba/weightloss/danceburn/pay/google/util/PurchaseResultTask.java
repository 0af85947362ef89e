/*
 * Handles one billing error code after it has been scheduled. Code 7 marks the user as a member,
 * saves that, and takes the flow's success path. Any other code is logged as a payment failure and
 * reported to the listener. In both cases the shared AsyncTaskManager purchase listener is cleared
 * afterwards.
 */
package dance.fit.zumba.weightloss.danceburn.pay.google.util;

import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;

import billing.AsyncTaskManager;

import analytics.EventTracker;

public final class PurchaseResultTask implements Runnable {
    public final int code;
    public final PurchaseFlow purchaseFlow;

    public PurchaseResultTask(PurchaseFlow purchaseFlow, int code) {
        this.purchaseFlow = purchaseFlow;
        this.code = code;
    }

    @Override
    public final void run() {
        this.purchaseFlow.dismissDialog();
        int resultCode = this.code;
        // code 7 is handled as a successful purchase
        if (resultCode == 7) {
            MemberManager.getInstance().setMemberStatus(1);
            MemberManager.getInstance().saveMemberInfo();
            this.purchaseFlow.onPurchaseSuccess();
        } else {
            EventTracker.trackPaymentFailed(resultCode);
            if (this.purchaseFlow.listener != null) {
                this.purchaseFlow.listener.onFail();
            }
        }
        AsyncTaskManager.getInstance(this.purchaseFlow.activity).purchaseListener = null;
    }
}
