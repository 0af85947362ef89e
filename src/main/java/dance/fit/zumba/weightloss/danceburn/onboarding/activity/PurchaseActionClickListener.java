/*
 * Click listener that passes a tap on its view to the activity's handleActionClick.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PurchaseActionClickListener implements android.view.View.OnClickListener {
    public final BasePurchaseVideoActivity activity;

    public PurchaseActionClickListener(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        activity.handleActionClick();
        // The Sensors auto-track call runs after the handler, so the click is recorded even if the
        // handler changes the page.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
