/*
 * Kotlin no-argument callback that records a close of the purchase page through its button: a
 * deal-detail event whose reason depends on whether the retain offer was shown, then an action
 * event with the close label.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;

import kotlin.jvm.functions.Function0;

import analytics.EventTracker;

public final class PurchaseCloseTrackButton implements Function0 {
    public final BasePurchaseVideoActivity activity;
    public final int actionType;

    public PurchaseCloseTrackButton(BasePurchaseVideoActivity activity, int actionType) {
        this.activity = activity;
        this.actionType = actionType;
    }

    @Override
    public final Object invoke() {
        BasePurchaseVideoActivity activity = this.activity;
        int source = SourceReferUtils.getInstance().getSourceRefer().source;
        int sourceId = SourceReferUtils.getInstance().getSourceRefer().source_id;
        String str = activity.isRetainShown ? "支付挽回后关闭" : "直接关闭";
        int i = this.actionType;
        EventTracker.trackClickDealDetail(i, 1, "", source, sourceId, str, "", 2);
        EventTracker.trackAction(i, 100002, "", "关闭");
        // Returns null as the Function0 result; the only work is the two events.
        return null;
    }
}
