/*
 * A click listener whose only action is to report the click to the SensorsData auto-track helper;
 * it opens nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class InAppPurchaseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
