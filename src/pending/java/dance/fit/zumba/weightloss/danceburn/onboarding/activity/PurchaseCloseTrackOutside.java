/*
 * Kotlin no-argument callback that records a close of the purchase page by a tap elsewhere; it
 * sends the same deal-detail event as the button variant, and its action event differs only in the
 * label.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;

import kotlin.jvm.functions.Function0;

import analytics.EventTracker;

public final class PurchaseCloseTrackOutside implements Function0 {
    public final BasePurchaseVideoActivity activity;
    public final int actionType;

    public PurchaseCloseTrackOutside(BasePurchaseVideoActivity activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final Object invoke() {
        BasePurchaseVideoActivity activity = this.activity;
        int source = SourceReferUtils.getInstance().getSourceRefer().source;
        int sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id;
        // The reason label is one of two strings, picked by whether the retain offer has been
        // shown.
        String str = activity.isRetainShown ? "支付挽回后关闭" : "直接关闭";
        int actionType = this.actionType;
        EventTracker.trackClickDealDetail(actionType, 1, "", source, sourceId, str, "", 2);
        EventTracker.trackAction(actionType, 100002, "", "点击其他位置");
        return null;
    }
}
