/*
 * Click listener whose visible effect is reporting the clicked view to the Sensors Data
 * click-tracking helper.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class PurchaseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int defaultIndex = InAppPurchaseActivity.defaultIndex;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
