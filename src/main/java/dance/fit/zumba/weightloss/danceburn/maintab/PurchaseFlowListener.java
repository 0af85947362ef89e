/*
 * Calls release on the PurchaseFlow it was built with once that flow succeeds or fails.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.PurchaseFlow;

// Releases the PurchaseFlow on purchase success or failure.
public final class PurchaseFlowListener implements PurchaseFlow.OnPurchaseListener {

    public final PurchaseFlow flow;

    public PurchaseFlowListener(PurchaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess() {
        flow.release();
    }

    @Override
    public void onFail() {
        flow.release();
    }
}
