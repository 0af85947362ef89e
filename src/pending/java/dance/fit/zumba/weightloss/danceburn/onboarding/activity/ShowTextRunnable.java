/*
 * Logs the analytics for closing the purchase page when the click is labelled as a tap elsewhere
 * on the screen; it is a Kotlin Function0, so the caller runs it by calling invoke. It sends one
 * purchase event and then one click event, and returns null because there is no result.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import analytics.EventTracker;

import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;

import kotlin.jvm.functions.Function0;

public final class ShowTextRunnable implements Function0 {
    public final BasePurchaseVideoActivity activity;
    public final int step;

    public ShowTextRunnable(BasePurchaseVideoActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        // The close reason reads activity.retentionShown at call time. It is "closed after the
        // retention offer" once retention was shown, and "closed directly" otherwise.
        EventTracker.trackPurchaseEvent(step, 1, "",
            SourceReferUtils.getInstance().getSourceRefer().source,
            SourceReferUtils.getInstance().getSourceRefer().source_id,
            activity.retentionShown ? "支付挽回后关闭" : "直接关闭", "", 2);
        EventTracker.trackClickEvent(step, 100002, "", "点击其他位置");
        return null;
    }
}
