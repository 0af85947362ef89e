/*
 * When run, makes the activity's delayed view visible, 0 being View.VISIBLE, and then records a
 * delay event with the event tracker.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import analytics.EventTracker;

public final class ShowVideoRunnable implements Runnable {
    public final BasePurchaseVideoActivity activity;

    public ShowVideoRunnable(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.getDelayedView().setVisibility(0);
        EventTracker.trackEvent(404, "delay");
    }
}
