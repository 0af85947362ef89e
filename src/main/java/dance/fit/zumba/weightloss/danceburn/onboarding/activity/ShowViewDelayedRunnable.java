/*
 * Runnable meant to be posted with a delay; it makes the activity's delayed view visible and then
 * logs event 404 "delay".
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.view.View;

import analytics.EventTracker;

public final class ShowViewDelayedRunnable implements Runnable {
    public final BasePurchaseVideoActivity activity;

    public ShowViewDelayedRunnable(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getDelayedView().setVisibility(View.VISIBLE);
        EventTracker.trackEvent(404, "delay");
    }
}
