/*
 * Close button handler for the session detail screen: it finishes the activity, then reports the
 * click to the Sensors auto-track helper.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DetailCloseClickListener implements View.OnClickListener {

    private final SessionDetailActivity activity;

    public DetailCloseClickListener(SessionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
