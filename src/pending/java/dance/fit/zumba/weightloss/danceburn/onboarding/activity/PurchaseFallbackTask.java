/*
 * Click action that logs an action event, marks the page as asking to exit, and finishes it unless
 * a retain dialog is shown instead.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import action.ClickAction;

import analytics.EventTracker;

public final class PurchaseFallbackTask extends ClickAction {
    public final BasePurchaseVideoActivity activity;

    public PurchaseFallbackTask(BasePurchaseVideoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        BasePurchaseVideoActivity activity = this.activity;
        EventTracker.trackAction(0, 100012, "", "");
        // The flag is set before showRetainDialog runs, so it is already true during that call.
        activity.isExitRequested = true;
        // Finish right away when no retain dialog is shown
        if (!activity.showRetainDialog(false)) {
            activity.finishPage();
        }
    }
}
