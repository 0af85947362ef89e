/*
 * Click listener whose only work is reporting the tapped view to SensorsDataAutoTrackHelper; it
 * triggers no other app behaviour.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrackingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
