/*
 * Refreshes the activity's purchase state when a 1002 result code arrives; other codes are
 * ignored.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import io.reactivex.functions.Consumer;

public final class PurchaseResultConsumer implements Consumer {
    public final BasePurchaseVideoActivity activity;
    public PurchaseResultConsumer(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        // The emitted value must be a non-null Integer, or the cast or unboxing throws.
        Integer localResultCode = (Integer) t;
        BasePurchaseVideoActivity self = this.activity;
        if (localResultCode.intValue() == 1002) {
            self.refreshPurchaseState();
        }
    }
}
