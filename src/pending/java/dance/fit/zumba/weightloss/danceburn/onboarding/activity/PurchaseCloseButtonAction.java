/*
 * Logs the analytics for closing the purchase page through its close button, as a Kotlin
 * Function0. It sends the same purchase event as ShowTextRunnable and then a click event that
 * differs only in its label.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;

import kotlin.jvm.functions.Function0;

public final class PurchaseCloseButtonAction implements Function0 {
    public final BasePurchaseVideoActivity activity;
    public final int step;

    public PurchaseCloseButtonAction(BasePurchaseVideoActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        // The purchase event's reason text depends on retentionShown, so it must be set before
        // this runs to be reported.
        EventTracker.trackPurchaseEvent(step, 1, "",
            SourceReferUtils.getInstance().getSourceRefer().source,
            SourceReferUtils.getInstance().getSourceRefer().source_id,
            activity.retentionShown ? "支付挽回后关闭" : "直接关闭", "", 2);
        EventTracker.trackClickEvent(step, 100002, "", "关闭");
        return null;
    }
}
