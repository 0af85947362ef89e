/*
 * Click handler for the purchase page's close control: it calls the activity's onCloseClick and
 * then reports the click to Sensors Data auto-tracking.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PurchaseCloseClickListener implements View.OnClickListener {
    public final BasePurchaseVideoActivity activity;

    public PurchaseCloseClickListener(BasePurchaseVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BasePurchaseVideoActivity activity = this.activity;
        activity.onCloseClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
